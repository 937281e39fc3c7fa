package app.usage

import app.usage2.UsageTracker as UsageStore
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * Tracks the number of days the app is used and determines when to prompt the user.
 */
class AppUsageTracker(@JvmField val store: UsageStore) {
    @JvmField var shouldPrompt = false

    /**
     * Increment the app day count if the app has not been used that calendar day.
     */
    suspend fun trackDailyUsage() {
        // A missing value means the first run; it is seeded as day 1.
        var daysUsed: Int? = store.preferences.getInt(PREF_APP_DAYS)
        val lastUsedDate = store.readLastUsedDate()

        if (daysUsed != null) {
            // A stored value of -1 turns the tracking off.
            if (daysUsed == -1)
                return
        } else {
            daysUsed = 1
            store.writeDaysUsed(daysUsed)
        }

        // Check if the days the app is used need to be incremented if it hasn't been used today.
        val today = LocalDate.now()
        // Set last day used to today's date if it's null (first time opening the app)
        val lastDayUsed = lastUsedDate ?: run {
            // Stored as UTC midnight of the local date, so the day compares as a date, not a time.
            val newTime = today.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis
            store.preferences.putLong(newTime, PREF_APP_LAST_USED)
            // On the first run the last used day is today, so the count stays 1 instead of
            // becoming 2.
            today
        }

        // Check if the app was already used today.
        if (lastDayUsed.isEqual(today)) {
            // It was, so compare it against the minimum number of days a user should use the app
            // before being prompted.
            shouldPrompt = daysUsed >= MIN_DAYS_USED
            return
        } else {
            // Increment the number of days the user has opened the app.
            store.writeDaysUsed(daysUsed + 1)
            // Set new timestamp
            val newTime = today.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis
            store.preferences.putLong(newTime, PREF_APP_LAST_USED)

            // Compare against the minimum number of days a user should use the app before being
            // prompted.
            shouldPrompt = daysUsed + 1 >= MIN_DAYS_USED
        }
    }

    /**
     * Check if the user should be prompted.
     *
     * @return True if it's the correct time to prompt.
     */
    suspend fun refreshShouldPrompt(): Boolean {
        // Records today's use first, so the answer reflects the current day.
        trackDailyUsage()
        return shouldPrompt
    }

    // The rating request's check, as the main screen asks it.
    suspend fun shouldShow(): Boolean = refreshShouldPrompt()

    companion object {
        const val PREF_APP_DAYS = "appDaysUsed"
        const val PREF_APP_LAST_USED = "appLastUsed"
        const val MIN_DAYS_USED = 3
    }
}
