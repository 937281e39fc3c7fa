package app.ads3

import ads.AdsConsentUpdateRequester
import app.preferences.consent.DataPreferencesDialogHost
import app.premium.billing.Active
import app.result.Failure
import adsetup.InitializePersonalizedAdsSetupUseCase as ProviderContext

internal class InitializeAdsLambda(
    private val dependencies: ProviderContext,
    private val consent: AdsConsentUpdateRequester,
    private val adsParams: DataPreferencesDialogHost,
) {

    suspend operator fun invoke() {
        val dataPreferencesManager = dependencies.dataPreferencesManager
        dataPreferencesManager.adsConsentUpdateRequester = consent
        // A consent failure is tracked and logged but does not stop the banner setup below.
        val initResult = dataPreferencesManager.initialize(adsParams)
        if (initResult is Failure) {
            val exception = initResult.exception
            dependencies.errorTracker.trackError(
                throwable = exception,
                value = "InitializePersonalizedAdsSetupUseCase",
            )
            dependencies.logger.warning("Failed to initialize ads consent: $exception")
        }
        val premiumStatus = dependencies.premiumStatusManager.fetchStatus()
        // Banner ads are skipped only for Active premium status; every other status, including
        // failed lookups, still gets them.
        if (premiumStatus !is Active) {
            dependencies.logger.info("Initialize banner ads for free use. Consent: ${initResult.value()}.")
            dependencies.adsController.initializeBannerAds()
        }
    }
}
