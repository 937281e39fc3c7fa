package app.common

import app.analytics.ErrorTracker
import app.member.session.RemoteSessionRepository
import app.result.Failure
import app.result.Result
import search.searchOverviewFetch
import search2.SearchOverview

/** The overview of a query: the first few channels, shows and playlists that match it. */
class SearchEverythingUseCase(
    private val remoteSessionRepository: RemoteSessionRepository,
    private val crashAnalytics: ErrorTracker,
) {

    suspend fun execute(query: String): Result<SearchOverview> {
        val result = searchOverviewFetch(remoteSessionRepository, query)
        if (result is Failure) {
            crashAnalytics.trackError(result.error, mapOf("query" to query), "SearchEverythingUseCase")
        }
        return result
    }
}
