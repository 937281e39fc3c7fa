/*
 * Fetches a user's followed shows, sorted by the given ordering, on the IO dispatcher and maps
 * each item through toShow. The ordering becomes a sort string. The store call runs inside
 * safeCallWrapper, so any error except cancellation comes back as a Failure, and a Failure keeps
 * its original exception.
 */
package app.followed

import app.schedule.Show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ordering.ShowOrdering
import app.result.Failure
import app.result.Result as WResult
import app.result.Success
import app.followed.ItemOrderingConstants.LOG
import com.bumptech.glide.z as toShow

/**
 * Maps the ordering to the sort query parameter of the api, fetches the followed shows of the
 * user and converts them into domain shows.
 */
suspend fun ItemOrderingSubscriber.fetchOrderedItemsResult(
    userId: Long,
    ordering: ShowOrdering,
): WResult<List<Show>> = withContext(Dispatchers.IO) {
    val fetchResult = safeCallWrapper {
        val apiOrdering = when (ordering) {
            ShowOrdering.ALPHABETICAL_ASC -> "name_sort+asc"
            ShowOrdering.ALPHABETICAL_DESC -> "name_sort+desc"
            ShowOrdering.CHANNEL_NUMBER_ASC -> "channel_sort+asc"
            ShowOrdering.CHANNEL_NUMBER_DESC -> "channel_sort+desc"
            // Unlike the other mappings, this one has no asc or desc suffix.
            ShowOrdering.DATE_ADDED -> "follow_date"
            ShowOrdering.POPULAR -> "popularity_sort+desc"
            ShowOrdering.NEWEST -> "newest_sort+desc"
            else -> {
                val defaultSort = ""
                val message = "Unsupported ItemOrdering to query param mapping attempt for: $ordering"
                LOG.warn(message)
                defaultSort
            }
        }

        // getOrThrow turns a failed store result into a thrown exception, which safeCallWrapper
        // catches and wraps instead of letting it escape.
        playlistStore.getBelleTix(userId, apiOrdering).getOrThrow()
    }

    when (val _result = fetchResult) {
        is Success -> {
            val domains = _result.value.map {
                toShow(it)
            }

            Success(domains)
        }

        is Failure -> Failure(_result.exception)
    }
}
