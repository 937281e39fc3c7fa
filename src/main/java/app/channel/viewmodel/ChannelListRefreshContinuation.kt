package app.channel.viewmodel

import app.model2.ChannelCurrentTrack
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch that the channel-track listener (ChannelsEventAdapter kind 0) makes for each map of new tracks. */
class ChannelListRefreshContinuation(
    private val viewModel: ChannelsViewModel,
    private val channelsToTracks: Map<Long, ChannelCurrentTrack>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onChannelTracksUpdate(channelsToTracks)
}
