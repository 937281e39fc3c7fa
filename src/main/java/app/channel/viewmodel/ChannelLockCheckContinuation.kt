package app.channel.viewmodel

import app.player.monitor.TrackPlayerStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch that the player status listener (ChannelsEventAdapter kind 3) makes for each status. */
class ChannelLockCheckContinuation(
    private val viewModel: ChannelsViewModel,
    private val status: TrackPlayerStatus?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onPlayerStatusUpdate(status)
}
