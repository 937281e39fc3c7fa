package app.permission

class RequestNotificationPermissionAction(private val holder: SkipRuleset) {
    suspend operator fun invoke() {
        // Marks never-ask before the system request, so the prompt is not offered again whatever
        // the outcome.
        holder.markNeverAskNotificationPermissionAgainUseCase.markNeverAskAgain()
        holder.askSystemNotificationPermissionUseCase.requestNotificationPermission()
    }
}
