/*
 * Returns a member's channels in follow-date order, taken from the local cache when it holds a
 * list and otherwise fetched remotely and cached.
 */
package app.pagecache

import app.channels.Channel
import app.ordering.ShowOrdering
import app.result.Result

suspend fun FollowRepository.refreshFollowDates(memberId: Long): Result<List<Channel>> {
    when (val localResults = local.loadItems(memberId, ShowOrdering.FOLLOW_DATE) as Result<List<Channel>?>) {
        is Result.Failure -> return Result.error(localResults.exception)
        is Result.Success -> {
            val cachedChannels = localResults.value
            // An empty cached list counts as a hit, and only null falls through to the remote
            // fetch.
            if (cachedChannels != null) return Result.Success(cachedChannels)
        }
    }

    return when (val remoteResult = remote.observeItems(memberId, ShowOrdering.FOLLOW_DATE) as Result<List<Channel>?>) {
        is Result.Success -> {
            // A null remote value is stored and returned as an empty list, so the next call finds
            // it cached.
            val channels = remoteResult.value.orEmpty()
            local.storeItems(memberId, channels, ShowOrdering.FOLLOW_DATE)
            Result.Success(channels)
        }
        is Result.Failure -> Result.error(remoteResult.exception)
    }
}
