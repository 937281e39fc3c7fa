package app.channel.detail

import app.channel.ui.ChannelDetailViewModel
import app.channel.ui.ListenersSetup
import app.channels.Channel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The channel detail screen's load, launched from Java with the completion the launch supplies
 * itself: [block] finds the channel (by id or by key) and [ListenersSetup] shows it.
 */
class RunChannelLoad(
    private val viewModel: ChannelDetailViewModel,
    private val block: suspend () -> Channel?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.ListenersSetup(viewModel, block)
}
