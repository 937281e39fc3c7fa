/*
 * Implements Follow for playlists with the same cache-first pattern, reading from an
 * ItemOrderingObserver when the local cache has no entry. Every cache read and write uses the
 * companion's single FOLLOW_DATE ordering. addFollowing and removeFollowing first read the current
 * list through fetchFollowings and compare playlists by id. They call the remote only when the
 * list would actually change, then cache and return the new list.
 */
package app.pagecache

import catalog.Playlist
import kotlinx.coroutines.CoroutineDispatcher
import app.follow.Follow
import app.followed.ItemOrderingCache
import app.followed.ItemOrderingObserver
import kotlinx.coroutines.withContext
import app.result.Failure
import app.result.Result
import app.result.Success
import app.ordering.ShowOrdering
import app.result.Result.Success as succeed
import app.result.Result.Failure as failwrap
import com.facebook.appevents.D as awaitMax
import app.timeout.DelayUnit.SHORT
import app.followed.followPlaylistCall as FollowPlaylistCall
import app.followed.unfollowPlaylistCall as UnfollowPlaylistCall
import app.outcome.unwrap

class FollowRepository(
    val remote: ItemOrderingObserver,
    val local: ItemOrderingCache,
    val scope: CoroutineDispatcher
) : Follow {

    companion object {
        @JvmField
        val sortMode = ShowOrdering.FOLLOW_DATE
    }

    override suspend fun addFollowing(id: Long, following: Playlist): Result<List<Playlist>> {
        val followings = fetchFollowings(id, sortMode)
            .value.orEmpty()

        // If a playlist with the same id is already followed, the current list is returned
        // unchanged and no remote follow call is made.
        if (followings.any { it.id == following.id }) {
            return succeed(followings)
        } else {
            val added = awaitMax(SHORT) {
                FollowPlaylistCall(remote, id, following)
            }.unwrap()

            when (added) {
                is Success -> {
                    // The new playlist is placed first; following X when the list is [Y, Z] caches
                    // and returns [X, Y, Z].
                    val plusFollowing = mutableListOf(following).apply { addAll(followings) }.toList()
                    local.storeItems(id, plusFollowing, sortMode)
                    return succeed(plusFollowing)
                }

                is Failure -> return failwrap(added.exception)
            }
        }
    }

    override suspend fun fetchFollowings(viewer: Long, sortMode: ShowOrdering): Result<List<Playlist>> {
        // Always read and cache in follow-date order, whatever ordering is asked for.
        return withContext(scope) {
            // The class-qualified name is needed here because the sortMode parameter shadows the
            // companion field inside this method.
            val cached = local.loadItems(viewer, FollowRepository.sortMode) as Result<List<Playlist>?>

            when (cached) {
                is Success -> {
                    val items = cached.value
                    // A null cached value means no entry exists, so the code falls through to the
                    // remote load; an empty cached list is returned as is.
                    if (items != null) {
                        succeed(items)
                    } else {
                        val fetched = remote.observeItems(viewer, FollowRepository.sortMode) as Result<List<Playlist>?>

                        when (fetched) {
                            is Success -> {
                                // A null remote result is cached as an empty list, which stops
                                // repeated remote loads for this viewer.
                                val loaded = fetched.value.orEmpty()
                                local.storeItems(viewer, loaded, FollowRepository.sortMode)
                                succeed(loaded)
                            }

                            is Failure -> failwrap(fetched.exception)
                        }
                    }
                }

                is Failure -> failwrap(cached.exception)
            }
        }
    }

    override suspend fun removeFollowing(id: Long, following: Playlist): Result<List<Playlist>> {
        val followings = fetchFollowings(id, sortMode)
            .value.orEmpty()

        // Unfollowing a playlist that is not in the list returns the current list without
        // contacting the remote.
        if (followings.none { it.id == following.id }) {
            return succeed(followings)
        } else {
            val removed = awaitMax(SHORT) {
                UnfollowPlaylistCall(remote, id, following)
            }

            when (removed) {
                is Success -> {
                    // Removes all entries sharing the playlist's id while keeping the remaining
                    // order, then caches that list under the class ordering.
                    val minusFollowing = followings.filterNot { it.id == following.id }
                    local.storeItems(id, minusFollowing, sortMode)
                    return succeed(minusFollowing)
                }

                is Failure -> return failwrap(removed.exception)
            }
        }
    }
}
