package app.permission

import permission.NotificationPermissionViewModel

/**
 * Records that the notification permission prompt should not be shown again.
 */
class MarkNeverAskAgainAction(private val holder: NotificationPermissionViewModel) {
    suspend operator fun invoke() {
        holder.markNeverAskNotificationPermissionAgainUseCase.markNeverAskAgain()
    }
}
