package app.channels

import app.analytics.ErrorTracker
import app.member.session.RemoteSessionRepository
import app.result.Failure
import app.result.Result
import result.PagedResult
import search.fetchChannels

/**
 * One page of the channels matching a query. Kotlin, unlike the Java files beside it, because its
 * callers suspend on it.
 */
class SearchChannelsUseCase(
    private val remoteSessionRepository: RemoteSessionRepository,
    private val crashAnalytics: ErrorTracker,
) {

    suspend fun execute(query: String, page: Long): Result<PagedResult<Channel>> {
        val result = fetchChannels(remoteSessionRepository, query, page, PER_PAGE)
        if (result is Failure) {
            // The request's values go with the error so the failing page can be identified.
            val data = mapOf("query" to query, "page" to page.toString(), "perPage" to PER_PAGE.toString())
            crashAnalytics.trackError(result.error, data, "SearchChannelsUseCase")
        }
        return result
    }

    private companion object {
        // The search screen pages through results ten at a time.
        const val PER_PAGE = 10L
    }
}
