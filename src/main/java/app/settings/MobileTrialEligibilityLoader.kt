package app.settings

/**
 * Publishes trial eligibility as a navigation event value, true when any item is enabled.
 */
private suspend fun NavigationViewModel.loadMobileTrialEligibility() {
    val isEligible = productsStore.hasEnabledItems()
    navigationEvent.value = isEligible
}
