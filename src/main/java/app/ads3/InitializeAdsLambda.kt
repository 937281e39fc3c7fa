/*
 * Sets up ad consent and then starts banner ads for users whose premium status is not active. It
 * runs as a suspend block launched in a coroutine scope. A failed consent setup is tracked and
 * logged, but it does not stop the premium check that follows.
 */
package app.ads3

import ads.AdsConsentUpdateRequester
import app.preferences.consent.DataPreferencesDialogHost
import app.premium.billing.Active
import app.result.Failure
import adsetup.InitializePersonalizedAdsSetupUseCase as ProviderContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class InitializeAdsLambda(
    private val dependencies: ProviderContext,
    private val consent: AdsConsentUpdateRequester,
    private val adsParams: DataPreferencesDialogHost,
) : suspend (CoroutineScope) -> Unit {

    // The main view model's setup coroutine builds the block the way a launched lambda is built,
    // with the completion last; the block is started by launch, which passes its own.
    constructor(
        dependencies: ProviderContext,
        consent: AdsConsentUpdateRequester,
        adsParams: DataPreferencesDialogHost,
        completion: Continuation<*>?,
    ) : this(dependencies, consent, adsParams)

    /**
     * The coroutine scope that launch passes in is ignored, and the block runs the same steps as
     * the no-argument call.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val dataPreferencesManager = dependencies.dataPreferencesManager
        // The requester is stored before initialize runs, so the manager already holds it when it
        // is set up with the dialog host.
        dataPreferencesManager.adsConsentUpdateRequester = consent
        val initResult = dataPreferencesManager.initialize(adsParams)
        // There is no early return here, so a free user still gets banner ads even when consent
        // initialization fails.
        if (initResult is Failure) {
            val exception = initResult.exception
            dependencies.errorTracker.trackError(
                exception, emptyMap(),
                "InitializePersonalizedAdsSetupUseCase",
            )
            dependencies.logger.warning("Failed to initialize ads consent: $exception")
        }
        val premiumStatus = dependencies.premiumStatusManager.fetchStatus()
        // Any status other than Active counts as free use, and in that case banner ads are
        // initialized.
        if (premiumStatus !is Active) {
            dependencies.logger.info("Initialize banner ads for free use. Consent: ${initResult.value}.")
            dependencies.adsController.initializeBannerAds()
        }
    }
}
