package app.home

/**
 * Premium Active Request.
 * Publishes whether premium is inactive.
 */
suspend fun MainViewModel.premiumActiveSuspend() {
    val premiumActive = premiumActiveUseCase.isPremium()
    // The inverted value is published, so true means premium is inactive.
    premiumInactiveLiveData.setValue(!premiumActive)
}
