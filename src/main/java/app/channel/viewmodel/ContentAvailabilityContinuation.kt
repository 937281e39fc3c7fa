package app.channel.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The channel lists' load job: the rows follow the content lock. */
class ContentAvailabilityContinuation(
    private val viewModel: ChannelsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeContentAvailability()
}
