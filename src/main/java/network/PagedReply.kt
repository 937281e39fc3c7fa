@file:JvmName("PagedReplyKt")

package network

import retrofit2.HttpException
import retrofit2.Response

/** One page of a paged API reply: its items, and the paging the reply's headers give. */
class PagedReply<T>(
    val total: Long,
    val page: Long,
    val nextPage: Long?,
    val totalPages: Long,
    val data: List<T>,
)

/**
 * The page a successful paged call answered. The API gives the paging in the reply's headers; a
 * missing header counts as this one page. A failed call throws its error, as the other unwrap
 * does, so that a caller's own wrapper turns it back into a Failure.
 */
fun <T> Response<List<T>>.unwrap(): PagedReply<T> {
    if (!isSuccessful) {
        throw HttpException(this)
    }
    val data = body().orEmpty()
    val headers = headers()
    val page = headers["X-Page"]?.toLongOrNull() ?: 1L
    return PagedReply(
        total = headers["X-Total"]?.toLongOrNull() ?: data.size.toLong(),
        page = page,
        nextPage = headers["X-Next-Page"]?.toLongOrNull(),
        totalPages = headers["X-Total-Pages"]?.toLongOrNull() ?: page,
        data = data,
    )
}

/**
 * One page of a paged API reply whose body is a single object (a faceted response holding the
 * page's results) rather than a list: the body, and the paging the reply's headers give.
 */
class PagedBody<T>(
    val total: Long,
    val page: Long,
    val nextPage: Long?,
    val totalPages: Long,
    val data: T,
)

/**
 * The page a successful paged call with an object body answered; paging and failures as for a
 * list reply.
 */
@JvmName("unwrapBody")
fun <T : Any> Response<T>.unwrap(): PagedBody<T> {
    if (!isSuccessful) {
        throw HttpException(this)
    }
    val data = checkNotNull(body()) { "A paged reply without a body" }
    val headers = headers()
    val page = headers["X-Page"]?.toLongOrNull() ?: 1L
    return PagedBody(
        total = headers["X-Total"]?.toLongOrNull() ?: 0L,
        page = page,
        nextPage = headers["X-Next-Page"]?.toLongOrNull(),
        totalPages = headers["X-Total-Pages"]?.toLongOrNull() ?: page,
        data = data,
    )
}
