package app.home

import app.ads2.AdRulesetsRepositoryImpl
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Refreshes the ad rule sets and launches the ads rule jobs.
 */
suspend fun MainViewModel.preloadAdsSuspend(premiumActive: Boolean) {
    // Ad rules are loaded only when premiumActive is true; callers pass the flag in that sense.
    if (!premiumActive) return

    (preloadAdsRuleSetsUseCase.rulesetsRepository as AdRulesetsRepositoryImpl).let { repo ->
        repo.refreshRulesets()
    }

    // Both jobs start after the refresh has returned, so they see the new rule sets.
    viewModelScope.launch { refreshAdsRules() }
    viewModelScope.launch { observeAdsRules() }
}
