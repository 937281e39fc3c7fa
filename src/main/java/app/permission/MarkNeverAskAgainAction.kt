package app.permission

/**
 * Records that the notification permission prompt should not be shown again.
 */
class MarkNeverAskAgainAction(private val holder: SkipRuleset) {
    suspend operator fun invoke() {
        holder.markNeverAskNotificationPermissionAgainUseCase.markNeverAskAgain()
    }
}
