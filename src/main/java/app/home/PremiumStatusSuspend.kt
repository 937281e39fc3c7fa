package app.home

/**
 * Refreshes the premium status.
 */
suspend fun SessionStartupController.premiumStatusSuspend() {
    // Only refreshes the repository; listeners pick up any change.
    getPremiumStatusUseCase.repository.refresh()
}
