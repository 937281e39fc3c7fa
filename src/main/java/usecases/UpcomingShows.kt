@file:JvmName("UpcomingShows")

package usecases

import app.paging.UpcomingEventsRepositoryImpl
import app.result.Failure
import app.result.Result
import app.result.Success
import app.schedule.Show
import app.schedule.UpcomingEvent

/**
 * The upcoming events, fetched afresh; when the fetch fails, the ones kept from the last fetch
 * that did not, so a lost connection leaves the shows lists as they were. With none kept the
 * failure stands.
 */
@Suppress("UNCHECKED_CAST")
suspend fun UpcomingEventsRepositoryImpl.upcomingEventsOrKept(): Result<List<UpcomingEvent>> =
    when (val result = getUpcomingEvents()) {
        is Success -> result
        is Failure -> {
            val kept = eventsState.value as List<UpcomingEvent>
            if (kept.isEmpty()) result else Success(kept)
        }
    }

/** Each show of the events once, in the order of its first event; events without a show drop out. */
fun List<UpcomingEvent>.shows(): List<Show> =
    sortedBy { it.startAt?.millis ?: Long.MAX_VALUE }
        .mapNotNull { it.show }
        .distinctBy { it.id }
