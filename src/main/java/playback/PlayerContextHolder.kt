package playback

import ads.AudioAdsManager
import app.di.providers.ProviderFactory

/**
 * The media session's player context: the ads manager whose breaks the session plays and the
 * factory of the player's skipping rules, both fixed when the application starts.
 */
class PlayerContextHolder(
    @JvmField val adsManager: AudioAdsManager,
    @JvmField val providerFactory: ProviderFactory,
) {

    /**
     * Run when premium starts (MarkPremiumBecameActiveUseCase): no more ads are fetched, the
     * interval load stops, and the skip ruleset is fetched again for the premium plan.
     */
    suspend fun invoke() {
        adsManager.loadingSuppressed = true
        adsManager.scopeHolder.job?.cancel()
        providerFactory.execute()
    }
}
