package search

import app.member.session.RemoteSessionRepository
import kotlin.coroutines.Continuation

/**
 * The shows search as the search use case runs it: one page of the shows matching the query. The
 * continuation is the lowered lambda's completion: the task is built unbound (null).
 */
class FetchShows(
    private val repository: RemoteSessionRepository,
    private val locale: String,
    private val page: Long,
    private val perPage: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = fetchShows(repository, locale, page, perPage)
}

/**
 * The search's result wrapper around its fetch. The fetch's outcome already comes as a Result
 * (fetchShows wraps it), so it is handed on as it is.
 */
class ShowsResultWrapper(
    private val fetch: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = fetch()
}
