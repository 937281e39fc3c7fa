package app.channel.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The channel lists' update job: today's free channels follow the app's activity. */
class AppActivityStatusContinuation(
    private val viewModel: ChannelsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeAppActivity()
}
