package app.settings

/**
 * Reads the premium flag before pushing it, so the view model reflects the use case's current
 * answer.
 */
private suspend fun OverviewViewModel.refreshPremiumState() {
    val isPremium = accountUseCase.isPremium()

    OverviewViewModel.updatePremiumState(this, isPremium)
}
