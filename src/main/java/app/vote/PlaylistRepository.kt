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
import api.trackvotes.PlaylistApi
import app.model2.Facet
import app.model2.FacetedResponse
import app.networking.errors.HttpResponseException
import app.playlist2.ServiceUnavailableException
import catalog.GetFacetedPlaylistsParams
import catalog.Playlist
import com.bumptech.glide.c_2
import org.joda.time.LocalDate
import com.obrezo.framework.networking.dataTransferObjects.FacetDto
import com.obrezo.framework.shared.dto.PlaylistDto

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

    // The playlist catalogue is read through the same repository: the screens that show one
    // playlist or a page of them take it from the component as they take the track votes.
    private var api: PlaylistApi? = null

    constructor(dataSource: SyncRepository, api: PlaylistApi) : this(dataSource) {
        this.api = api
    }

    suspend fun fetchPlaylists(): Result<List<TrackVoteUpdate>> =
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

    /** A playlist the API does not know (404) is a success with no playlist. */
    suspend fun getPlaylist(playlistId: Long): Result<Playlist?> =
        toPlaylist(api!!.getPlaylistById(playlistId))

    suspend fun getPlaylistBySlug(slug: String?): Result<Playlist?> =
        toPlaylist(api!!.getPlaylistBySlug(slug))

    /**
     * One page of the catalogue in the given order, narrowed to one tag when a tag is given; the
     * facets come with it. A 503 tells the screen that the catalogue service is down.
     */
    suspend fun fetchFacetedPlaylists(params: GetFacetedPlaylistsParams, page: Int, tag: String? = null): Result<FacetedResponse> {
        // Sent already encoded, as the followed shows' order is ("popularity_sort+desc").
        val orderBy = when (params) {
            GetFacetedPlaylistsParams.POPULARITY_DESCENDING -> "popularity+desc"
            GetFacetedPlaylistsParams.NAME_ASCENDING -> "name+asc"
        }
        val result = if (tag == null) {
            api!!.searchPlaylistsOrdered(orderBy, page, PAGE_SIZE)
        } else {
            api!!.searchPlaylists(orderBy, tag, page, PAGE_SIZE)
        }
        return when (result) {
            is Result.Success -> {
                val response = result.value
                val facets = response.metadata?.facets?.mapTo(ArrayList()) {
                    val facet = it as FacetDto
                    Facet(facet.label, facet.field, facet.name, facet.count, facet.active)
                }
                Result.Success(FacetedResponse(facets, response.results.mapTo(ArrayList()) { c_2.y(it as PlaylistDto) }))
            }
            is Result.Failure -> {
                val error = result.exception
                if (error is HttpResponseException && error.statusCode == 503) {
                    Result.Failure(ServiceUnavailableException(error.message))
                } else {
                    result
                }
            }
        }
    }

    // The faceted playlists use case takes one page's playlists without the facets.
    @Suppress("UNCHECKED_CAST")
    suspend fun getFacetedPlaylists(params: GetFacetedPlaylistsParams, tag: String, page: Int): Result<List<Playlist>> =
        fetchFacetedPlaylists(params, page, tag).map { it.results as List<Playlist> }

    /**
     * The playlists that are free to everyone today. They are asked for once a day: the locks of a
     * whole page of playlists are worked out against the one list.
     */
    suspend fun getTodayFreePlaylists(): Result<List<Playlist>> {
        val today = LocalDate.now()
        todayFreePlaylists?.let { (day, playlists) -> if (day == today) return Result.Success(playlists) }
        val result = api!!.getTodayFreePlaylists().map { dtos -> dtos.map { c_2.y(it) } }
        if (result is Result.Success) {
            todayFreePlaylists = today to result.value
        }
        return result
    }

    // Today's free playlists and the day they were fetched on.
    private var todayFreePlaylists: Pair<LocalDate, List<Playlist>>? = null

    private fun toPlaylist(result: Result<PlaylistDto>): Result<Playlist?> = when (result) {
        is Result.Success -> Result.Success(c_2.y(result.value))
        is Result.Failure -> {
            val error = result.exception
            if (error is HttpResponseException && error.statusCode == 404) Result.Success(null) else result
        }
    }

    private companion object {
        // The catalogue's pages hold 25 playlists, as the API's other playlist searches ask.
        const val PAGE_SIZE = 25
    }
}
