package app.follow

import app.pagecache.ChannelRepository
import app.pagecache.syncChannels
import kotlinx.coroutines.CoroutineDispatcher
import result.Outcome

/**
 * Reads a member's followed channels through the member's channel list (stored first, then the
 * member's own followed ids), on the list's [dispatcher].
 */
class FollowedChannelsService(private val repository: ChannelRepository) {
    @JvmField val dispatcher: CoroutineDispatcher = repository.ioDispatcher

    suspend fun fetchFollowedChannels(member: Member): Outcome = repository.syncChannels(member)
}
