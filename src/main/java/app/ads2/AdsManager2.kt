package app.ads2

import ads.AdPlaybackWatchdogTimer
import ads.RulesetsRepository
import android.content.Context
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The audio ads as the companion ad setup ([CompanionAdSetup]) reads them: the ad rulesets, the
 * IMA factory that makes the companion slot, the ad player the display container plays through,
 * the watchdog of a stalled ad, and the companion manager that hears the ads manager's events and
 * gives the player back to the content. All of them are the companion manager's own parts, so the
 * setup works on the one instance the component holds.
 */
class AdsManager2(@JvmField val companionManager: AdCompanionManager) {
    val rulesetsRepository: RulesetsRepository
        get() = companionManager.adsPlayer

    val adsLoader: ImaSdkFactory
        get() = companionManager.imaSdkFactory

    val adsPlayer: ImaVideoAdPlayer
        get() = companionManager.adBreakTracker

    val adPlaybackWatchdogTimer: AdPlaybackWatchdogTimer
        get() = companionManager.adsLoaderState

    /** Creates the IMA ads loader over the display container, with the manager's listeners. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initAdsLoader(context: Context, container: AdDisplayContainer) {
        coroutineScope(AdsLoaderSetup(companionManager, context, container, null) as suspend CoroutineScope.() -> Any?)
    }
}
