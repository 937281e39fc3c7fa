/*
 * Loads and saves a user's ordered channel list. Ids are read from a local cache, and saves go to
 * the remote source first. Channel objects are then rebuilt from the ruleset source's "default"
 * entries before being cached. Every local read and write uses the ordering in defaultSource.
 * loadChannelsByIds is shared by saveChannelIds and the syncChannels extension.
 */
package app.pagecache

import app.channels.Channel
import app.follow.ChannelListRepository
import app.follow.ChannelPosition
import app.followed.ItemOrderingCache
import app.followed.PlaylistItemSource
import app.ordering.ShowOrdering
import app.result.Result
import app.skip.api.RulesetSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Keeps the user's channel list in [localSource] and [remoteSource], stored against the user id.
 * Channel details are resolved from [channelFiltersRepository] on load.
 */
class ChannelRepository(
    val localSource: ItemOrderingCache,
    val remoteSource: PlaylistItemSource,
    val channelFiltersRepository: RulesetSource,
    val ioDispatcher: CoroutineDispatcher,
) : ChannelListRepository {

    /**
     * Returns Success(null) when the cache has nothing, which callers can tell apart from an empty
     * list.
     */
    suspend fun fetchChannelIds(userId: Long): Result<List<Long>?> {
        return when (val localResult = localSource.loadItems(userId, defaultSource) as Result<List<Channel>?>) {
            is Result.Success -> Result.Success(localResult.value?.map { it.id })
            is Result.Failure -> Result.error(localResult.exception)
        }
    }

    suspend fun saveChannelIds(userId: Long, entries: List<Channel>): Result<Unit> {
        // Position is the list index, so channels [A, B] become (A.id, 0) and (B.id, 1).
        val playlistItems = entries.mapIndexed { index, channel -> ChannelPosition(channel.id, index) }
        return when (val remoteResult = remoteSource.updateItem(userId, playlistItems)) {
            is Result.Success -> {
                // The default entries are fetched here only to stop on failure before the cache is
                // written. loadChannelsByIds fetches them again.
                val defaultEntries = channelFiltersRepository.fetchEntries("default")
                if (defaultEntries is Result.Failure) return Result.error(defaultEntries.exception)
                // The cached channels come from the positions the remote returned, not from the
                // input list.
                val channels = loadChannelsByIds(remoteResult.value)
                localSource.storeItems(userId, channels, defaultSource)
                Result.Success(Unit)
            }
            is Result.Failure -> Result.error(remoteResult.exception)
        }
    }

    suspend fun loadChannelsByIds(playlistItems: List<ChannelPosition>): List<Channel> {
        // Ids are sorted by position: ids 7, 8 and 9 at positions 2, 0 and 1 give [8, 9, 7]. An id
        // with no matching channel is dropped, and so is every id when the fetch fails, so the
        // result can be shorter or empty.
        val ids = playlistItems.sortedBy { it.position }.map { it.channelId }
        val allChannels = channelFiltersRepository.fetchEntries("default").getOrNull()?.channels
        return ids.mapNotNull { id -> allChannels?.find { it.id == id } }
    }

    companion object {
        val defaultSource = ShowOrdering.USER
    }
}
