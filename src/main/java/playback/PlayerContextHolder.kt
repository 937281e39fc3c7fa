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
)
