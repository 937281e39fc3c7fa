package app.currenttrack

import app.channel.track.ChannelCurrentTrackRepositoryImpl
import app.model2.ChannelCurrentTrack
import app.result.Result

/**
 * The current track of one channel, as the channel screens ask for it.
 */
class GetChannelCurrentTrackUseCase(private val repository: ChannelCurrentTrackRepositoryImpl) {

    // A screen's own request is not urgent: it takes the default delay unit, not the tiny one.
    suspend fun fetchCurrentTrack(channelId: Long): Result<ChannelCurrentTrack> =
        repository.fetchCurrentTrack(channelId, false)
}
