package ads

import ads.player.AdPlayerStatusManager
import app.casting.CastProviderApi
import app.player.monitor.PlayerInfoStreams

/**
 * The ads module's audio ads controller: the ad player, the ads' scope and its last job, the ad
 * player's status, beside the track player's streams and the cast session that ads must not
 * interrupt.
 */
class DefaultAudioAdsPlaybackController(
    @JvmField val adPlayerWrapper: AdPlayerWrapper,
    @JvmField val adPeriodicNotifier: AdScopeHolder,
    @JvmField val playerInfoStreams: PlayerInfoStreams,
    @JvmField val adPlayerStatusManager: AdPlayerStatusManager,
    @JvmField val castProvider: CastProviderApi,
) : AudioAdsPlaybackController
