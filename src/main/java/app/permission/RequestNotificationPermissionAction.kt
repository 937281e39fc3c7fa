package app.permission

import permission.NotificationPermissionViewModel

class RequestNotificationPermissionAction(private val holder: NotificationPermissionViewModel) {
    suspend operator fun invoke() {
        // Marks never-ask before the system request, so the prompt is not offered again whatever
        // the outcome.
        holder.markNeverAskNotificationPermissionAgainUseCase.markNeverAskAgain()
        holder.askSystemNotificationPermissionUseCase.requestNotificationPermission()
    }
}
