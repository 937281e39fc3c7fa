/*
 * Keeps the reminder state as one long under a single storage key and caches it in memory after
 * the first read or any save. Saved values are UTC millis at midnight, or -1 for NoReminder. A
 * missing key gives a SignupReminder at the start of today.
 */
package reminder

import app.prefs.StorageDelegate
import reminders.NoReminder
import reminders.ReminderState
import reminders.SignupReminder
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ReminderRepository(
    private val store: StorageDelegate
) {
    private var cachedReminder: ReminderState? = null

    suspend fun getReminder(): ReminderState {
        val cached = cachedReminder
        if (cached != null) {
            return cached
        }
        val loaded = loadReminder()
        cachedReminder = loaded
        return loaded
    }

    private suspend fun loadReminder(): ReminderState {
        val fromStore = store.getLong(
            "notificationRequestNextReminder"
        )
        if (fromStore != null) {
            // -1 marks that no reminder is scheduled
            if (fromStore == -1L) {
                return NoReminder
            }
            // Reading the millis in UTC matches the UTC conversion in saveReminder, so a saved
            // date comes back as the same calendar day.
            val asDate = DateTime(
                fromStore,
                DateTimeZone.UTC
            ).toLocalDateTime()
            val atStartOfDay = asDate.withTime(0, 0, 0, 0)
            return SignupReminder(atStartOfDay)
        } else {
            // With nothing stored, the reminder is due from midnight today in the default zone.
            val today = DateTime.now().toLocalDateTime()
            val startOfDay = today.withTime(0, 0, 0, 0)
            return SignupReminder(startOfDay)
        }
    }

    suspend fun saveReminder(reminder: ReminderState) {
        cachedReminder = reminder
        val value = when (reminder) {
            is NoReminder -> -1L
            is SignupReminder -> reminder.remindAt.withTime(0, 0, 0, 0).toDateTime(
                DateTimeZone.UTC
            ).millis
        }
        store.putLong(
            value,
            "notificationRequestNextReminder"
        )
    }
}
