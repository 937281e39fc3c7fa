package app.channel

import app.channels.Channel
import app.channels.filter.filterChannelById
import app.channels.filter.filterChannelByKey
import app.channels.filter.filterChannelsByIds
import app.skip.api.SkipServiceWrapper
import kotlinx.coroutines.withContext

class ChannelLookup(private val channelRepository: SkipServiceWrapper) {
    /**
     * The number tells the component's lookups apart in its wiring; every lookup reads the same
     * service the same way.
     */
    @JvmField
    var kind: Int = 0

    constructor(channelRepository: SkipServiceWrapper, kind: Int) : this(channelRepository) {
        this.kind = kind
    }

    // Returns the stored versions in the given order; channels not found are kept as passed in
    suspend fun fetchChannelsInOrder(channels: List<Channel>): List<Channel> {
        // Lookups run on the service's own dispatcher rather than the caller's.
        val channelLookup = withContext(channelRepository.service.dispatcher) {
            filterChannelsByIds(
                channelRepository.service,
                channels.map { it.id }
            )
        }.associateBy { it.id }
        // Keeps input order and size; a missing id falls back to the passed-in channel, and a
        // duplicate id maps to the same stored channel.
        return channels.map { channelLookup[it.id] ?: it }
    }

    /**
     * Runs the id lookup on the service dispatcher.
     */
    suspend fun fetchChannelById(channelId: Long) =
        withContext(channelRepository.service.dispatcher) {
            filterChannelById(channelRepository.service, channelId)
        }

    suspend fun fetchChannelByKey(key: String) =
        withContext(channelRepository.service.dispatcher) {
            filterChannelByKey(channelRepository.service, key)
        }
}
