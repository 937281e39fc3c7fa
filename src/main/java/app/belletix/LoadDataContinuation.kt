/*
 * Posts the show list for the view model and refetches only when the data was not loaded today.
 * Upcoming dates are fetched first, then shows from the first date onward, and any failure posts
 * UNABLE_TO_LOAD instead.
 */
package app.belletix

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

suspend fun ShowViewModel.loadData() {
    if (!needsUpdate) return

    if (isDataCurrentToday(lastUpdated)) {
        logger.debug("updateDataIfNeeded not required, already loaded data today.")
        resultHolder.postValue(loadShowsOrNull(items, filter))
        return
    }

    val dateList = getUpcomingEventDatesUseCase
        .getUpcomingEventDates()
        .getOrElse {
            errorState.postValue(LoadError.UNABLE_TO_LOAD)
            return
        }

    runCatching {
        // Start from the current time when the first upcoming date is today.
        val startDate = dateList.first().let {
            if (isDataCurrentToday(it)) DateTime.now() else it.toDateTime()
        }

        items = refreshShowsForTime(startDate).getOrThrow()
        pendingDates.postValue(dateList)
        resultHolder.postValue(loadShowsOrNull(items, filter))

        // Set only after every post succeeds, so a failed refresh leaves the old timestamp and is
        // retried on the next call.
        lastUpdated = LocalDateTime.now()
    }.onFailure {
        errorState.postValue(LoadError.UNABLE_TO_LOAD)
    }
}
