package app.vote

import app.core2.CodeUtils
import app.result.Result
import billing.BillingClient
import app.sync.ClearCacheContinuation
import app.sync.LoadListContinuation
import app.sync.SyncRepository
import app.sync.TrackVoteUpdateContinuation
import app.sync.UpdateListContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Manages fetching and refreshing the playlist catalog.
 */
class PlaylistRepository(
    private val dataSource: SyncRepository
) {
    private val playlistCache = BillingClient(false)

    // Each vote that goes through is told to the listeners (the registration prompt's), true when
    // it adds a like.
    private val votes = BillingClient(true)

    fun addListener(listener: (Boolean) -> Unit) = votes.addListener(listener)

    fun removeListener(listener: (Boolean) -> Unit) = votes.removeListener(listener)

    private suspend fun fetchPlaylists(): Result<List<TrackVoteUpdate>> =
        withContext(dataSource.dispatcher, LoadListContinuation(dataSource, null) as suspend CoroutineScope.() -> Result<List<TrackVoteUpdate>>)

    suspend fun loadPlaylists(): Result<List<TrackVoteUpdate>> {
        val result = fetchPlaylists()
        if (result is Result.Success) {
            playlistCache.update(result.value)
        }
        return result
    }

    suspend fun getPlaylists(listId: Long): Result<Unit> {
        // An empty successful fetch is not treated as done: it falls through to a server-side
        // update for listId.
        when (val result = fetchPlaylists()) {
            is Result.Failure -> return CodeUtils.wrapError(result.exception, "exception", result.exception)
            is Result.Success -> {
                val data = result.value
                // A non-empty list is cached and returned without calling updatePlaylists.
                if (data.isNotEmpty()) {
                    playlistCache.update(data)
                    return Result.Success(Unit)
                }
            }
        }
        return when (val updateResult = updatePlaylists(listId)) {
            is Result.Success -> {
                Result.Success(Unit)
            }
            is Result.Failure -> CodeUtils.wrapError(updateResult.exception, "exception", updateResult.exception)
        }
    }

    suspend fun updatePlaylists(listId: Long): Result<Boolean> {
        val updateResult = withContext((dataSource as SyncRepository).dispatcher, UpdateListContinuation(dataSource, listId))
        // If the update fails, the list is not refetched and the cache stays unchanged.
        if (updateResult is Result.Failure) {
            return CodeUtils.wrapError(updateResult.exception, "exception", updateResult.exception)
        }
        return when (val playlistsResult = fetchPlaylists()) {
            is Result.Success -> {
                val newPlaylists = playlistsResult.value
                val current = playlistCache.getCurrent()
                // The cache is overwritten before the comparison result is returned, so the next
                // call compares against this list.
                playlistCache.update(newPlaylists)
                // True when the freshly loaded list differs from what was cached before, e.g.
                // cached two playlists and the server now returns three.
                Result.Success(current != newPlaylists)
            }
            is Result.Failure -> CodeUtils.wrapError(playlistsResult.exception, "exception", playlistsResult.exception)
        }
    }

    suspend fun refreshPlaylists(update: TrackVoteUpdate): Result<Unit> {
        val voteResult = withContext(dataSource.dispatcher, TrackVoteUpdateContinuation(dataSource, update, null) as suspend CoroutineScope.() -> Result<Unit>)
        if (voteResult is Result.Success) {
            votes.post(update.voteUpdateType == VoteUpdateType.ADD && update.trackVote.voteType == VoteType.UP)
            // The reload result is ignored; the vote outcome alone decides what is returned, and a
            // failed reload leaves the previous cache.
            loadPlaylists()
        }
        return voteResult
    }

    /** At sign-out the member's votes are dropped from the store and the cache. */
    suspend fun clear() {
        withContext(dataSource.dispatcher, ClearCacheContinuation(dataSource, null) as suspend CoroutineScope.() -> Unit)
        playlistCache.update(null)
    }
}
