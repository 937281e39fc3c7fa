package app.playlists

import app.analytics.ErrorTracker
import app.member.session.RemoteSessionRepository
import app.result.Failure
import app.result.Result
import catalog.Playlist
import result.PagedResult
import search.fetchPlaylists

/** One page of the playlists matching a query. */
class SearchPlaylistsUseCase(
    private val remoteSessionRepository: RemoteSessionRepository,
    private val crashAnalytics: ErrorTracker,
) {

    suspend fun execute(query: String, page: Long): Result<PagedResult<Playlist>> {
        val result = fetchPlaylists(remoteSessionRepository, query, page, PER_PAGE)
        if (result is Failure) {
            // The request's values go with the error so the failing page can be identified.
            val data = mapOf("query" to query, "page" to page.toString(), "perPage" to PER_PAGE.toString())
            crashAnalytics.trackError(result.error, data, "SearchPlaylistsUseCase")
        }
        return result
    }

    private companion object {
        // The search screen pages through results ten at a time.
        const val PER_PAGE = 10L
    }
}
