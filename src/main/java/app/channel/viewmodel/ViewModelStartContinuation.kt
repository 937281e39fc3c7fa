package app.channel.viewmodel

import app.filter.ChannelFilterOption
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The load that the channel lists start for their source. */
class ViewModelStartContinuation(
    private val viewModel: ChannelsViewModel,
    private val source: ChannelFilterOption,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.start(source)
}
