package app.belletix

import org.joda.time.LocalDateTime

suspend fun ShowViewModel.setShowDate(date: LocalDateTime) {
    // Skips the reload when lastShowDate equals this date truncated to midnight.
    if (date.withTime(0, 0, 0, 0) == lastShowDate) return
    lastShowDate = date
    updateShowsForDate(date)
}
