package app.notifications.permission

import reminder.ReminderRepository
import reminders.NoReminder

/**
 * The primer's "No": the reminder store keeps that the member is never to be asked again, which
 * the request check reads back as no reminder scheduled.
 */
class MarkNeverAskNotificationPermissionAgainUseCase(private val dataSource: ReminderRepository) {
    suspend fun markNeverAskAgain() {
        dataSource.saveReminder(NoReminder)
    }
}
