/*
 * Resolves a member's channel list from three sources and stops at the first that yields a list:
 * the local cache, then the member's own followed-channel positions, then the remote source. Lists
 * built from positions are written to the cache before they are returned.
 */
package app.pagecache

import app.channels.Channel
import app.follow.ChannelPosition
import app.follow.Member
import app.result.Result

suspend fun ChannelRepository.syncChannels(member: Member): Result<List<Channel>> {
    when (val localResults = localSource.loadItems(member.memberId, ChannelRepository.defaultSource) as Result<List<Channel>?>) {
        is Result.Failure -> return Result.error(localResults.exception)
        is Result.Success -> {
            val cached = localResults.value
            if (cached != null) return Result.Success(cached)
        }
    }

    // A failed channel lookup is passed on, not kept as no channels.
    val defaultEntries = channelFiltersRepository.fetchEntries("default")
    if (defaultEntries is Result.Failure) return Result.error(defaultEntries.exception)

    val channelIds = member.networkFollowedChannels
    // loadChannelsByIds never returns null, so whenever networkFollowedChannels is set the remote
    // source is skipped, even if the list resolves to empty.
    val channels = if (channelIds != null) loadChannelsByIds(channelIds as List<ChannelPosition>) else null
    if (channels != null) {
        localSource.storeItems(member.memberId, channels, ChannelRepository.defaultSource)
        return Result.Success(channels)
    }

    val items = when (val remoteResult = remoteSource.fetchItems(member.memberId, ChannelRepository.defaultSource) as Result<List<ChannelPosition>?>) {
        is Result.Failure -> return Result.error(remoteResult.exception)
        is Result.Success -> remoteResult.value
    }

    val remoteChannels = if (items != null) loadChannelsByIds(items) else null
    if (remoteChannels != null) {
        localSource.storeItems(member.memberId, remoteChannels, ChannelRepository.defaultSource)
    }

    // A null remote value yields an empty list that is not cached, so the next call goes remote
    // again.
    return Result.Success(remoteChannels ?: emptyList())
}
