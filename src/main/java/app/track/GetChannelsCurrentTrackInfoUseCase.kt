package app.track

import app.channel2.ChannelRepository
import app.model2.ChannelWithTrackInfo
import app.playlist.cache.StreamCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The stored channels of the given ids, each with its current track. Only the track is looked up
 * here: the channels come without a current event and unfollowed, as a list of other channels
 * shows them.
 */
class GetChannelsCurrentTrackInfoUseCase internal constructor(
    private val channelRepository: ChannelRepository,
    private val currentTracks: StreamCache,
) {

    // The order of channelIds is kept; an id with no stored channel is left out.
    suspend fun fetchTrackInfo(channelIds: List<Long>): List<ChannelWithTrackInfo> {
        // The stored channels are read off the main thread, which the database refuses.
        val channels = withContext(Dispatchers.IO) { channelRepository.getChannelsByIds(channelIds) }.associateBy { it.id }
        val tracks = currentTracks.getOrFetchEntries()
        return channelIds.mapNotNull { id ->
            channels[id]?.let { ChannelWithTrackInfo(it, null, tracks[id], false, false) }
        }
    }
}
