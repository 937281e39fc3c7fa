package app.home

/**
 * Refreshes the premium status.
 */
suspend fun MainViewModel.premiumStatusSuspend() {
    // Only refreshes the repository; listeners pick up any change.
    onPremiumActiveUpdateUseCase.premiumStatus.fetchStatus()
}
