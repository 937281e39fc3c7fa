package app.videos

import app.analytics.ErrorTracker
import app.member.session.RemoteSessionRepository
import app.result.Failure
import app.result.Result
import app.schedule.Show
import result.PagedResult
import search.fetchShows

/** One page of the shows (the search screen's videos tab) matching a query. */
class SearchVideosUseCase(
    private val remoteSessionRepository: RemoteSessionRepository,
    private val crashAnalytics: ErrorTracker,
) {

    suspend fun execute(query: String, page: Long): Result<PagedResult<Show>> {
        val result = fetchShows(remoteSessionRepository, query, page, PER_PAGE)
        if (result is Failure) {
            // The request's values go with the error so the failing page can be identified.
            val data = mapOf("query" to query, "page" to page.toString(), "perPage" to PER_PAGE.toString())
            crashAnalytics.trackError(result.error, data, "SearchVideosUseCase")
        }
        return result
    }

    private companion object {
        // The search screen pages through results ten at a time.
        const val PER_PAGE = 10L
    }
}
