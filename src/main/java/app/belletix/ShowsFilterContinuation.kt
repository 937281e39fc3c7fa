package app.belletix

import org.joda.time.LocalDateTime

/**
 * Recomputes the shown list for the given time through updateShowsForDate.
 */
suspend fun ShowViewModel.updateShowsFilter(time: LocalDateTime) {
    logger.debug("showsFilter update inside launch")
    updateShowsForDate(time)
}
