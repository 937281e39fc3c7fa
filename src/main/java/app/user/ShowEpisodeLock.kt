package app.user

import ads.AudioAdsManager
import app.ads2.AdsManagerHolder
import app.core2.ProviderFactory
import app.di.providers.PurchaseFlowHolder
import app.schedule.Episode
import providers.ContentLockConfig

/**
 * DatabaseHolder kind 24, the show episode lock: an episode whose ad plays (it is the player's
 * episode and the IMA or the audio ads are on) is closed to the listener until the ad is over; one
 * already in progress, and every other one, is not.
 */
fun DatabaseHolder.isLocked(episode: Episode): Boolean {
    if ((contentLock as ProviderFactory).isEpisodeInProgress(episode)) return false
    val ads = adsPlayback as PurchaseFlowHolder
    if (!(ads.first as ContentLockConfig).isCurrent(episode)) return false
    return (ads.second as AdsManagerHolder).active || (ads.third as AudioAdsManager).adsPlaying
}
