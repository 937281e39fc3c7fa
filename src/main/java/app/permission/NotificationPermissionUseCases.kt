package app.permission

import app.notifications.permission.MarkNeverAskNotificationPermissionAgainUseCase
import app.notifications.permission.NotificationRetentionPolicy
import org.joda.time.LocalDateTime
import permission.NotificationPermissionViewModel
import permissionusecases.RequestPermissionUseCase
import reminder.ReminderRepository
import reminders.SignupReminder

// The primer's actions read its view model's use cases under these names. "Later" and "never" both
// write the notification request's reminder, the store the view model's remind-later use case holds.

internal val NotificationPermissionViewModel.askSystemNotificationPermissionUseCase: RequestPermissionUseCase
    get() = requestPermissionUseCase

internal val NotificationPermissionViewModel.markAskNotificationPermissionLaterUseCase: NotificationRetentionPolicy
    get() = NotificationRetentionPolicy(remindLaterUseCase.dependency as ReminderRepository)

internal val NotificationPermissionViewModel.markNeverAskNotificationPermissionAgainUseCase: MarkNeverAskNotificationPermissionAgainUseCase
    get() = MarkNeverAskNotificationPermissionAgainUseCase(remindLaterUseCase.dependency as ReminderRepository)

/** The primer is not shown again before [date]. */
internal suspend fun NotificationRetentionPolicy.markDoNotAskBefore(date: LocalDateTime) {
    dataSource.saveReminder(SignupReminder(date))
}
