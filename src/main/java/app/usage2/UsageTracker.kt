package app.usage2

import app.prefs.StorageDelegate
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class UsageTracker(val preferences: StorageDelegate) {
    suspend fun readLastUsedDate(): LocalDate? {
        return preferences.getLong("appLastUsed")?.let {
            // The stored millis are read in UTC, so the date is the UTC calendar day.
            DateTime(it, DateTimeZone.UTC).toLocalDate()
        }
    }

    suspend fun writeDaysUsed(daysUsed: Int) {
        val daysUsed = daysUsed.toString(10)
        preferences.updateByKey("appDaysUsed", daysUsed)
    }

    // Moves the days-used count that the rating prompt is measured against; a missing count is
    // day 1, as on the first run.
    suspend fun add(delta: Int) {
        writeDaysUsed((preferences.getInt("appDaysUsed") ?: 1) + delta)
    }
}
