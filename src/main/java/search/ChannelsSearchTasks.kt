package search

import app.member.session.RemoteSessionRepository
import kotlin.coroutines.Continuation

/**
 * The channels search as the search use case runs it: one page of the channels matching the
 * query. The continuation is the lowered lambda's completion: the task is built unbound (null).
 */
class SearchChannelsCall(
    private val repository: RemoteSessionRepository,
    private val locale: String,
    private val page: Long,
    private val perPage: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = fetchChannels(repository, locale, page, perPage)
}
