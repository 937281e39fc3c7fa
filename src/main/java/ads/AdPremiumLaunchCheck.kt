/*
 * Runs a shorter launch decision for the moment a track is about to change. Premium members are
 * skipped, then the ad timing and the loadAdMaxDuration value are loaded in order, and ads launch
 * only if time since start exceeds the timing. Unlike AdLaunchCheck, it has no track-length or
 * grace-period gates.
 */
package ads

import app.premium.billing.Active

class AdPremiumLaunchCheck(
    private val adManager: ScheduledAdsLauncher,
) {

    suspend fun check() {
        val premium = adManager.tracker.currentStatus()
        if (premium is Active) {
            adManager.logger.info("Member is premium, not playing ads.")
            return
        }

        adManager.logger.info("Track is about to change")
        // Any load failure logs an error, and the return inside fold exits check, so no ad plays.
        val minPlayDuration = adManager.repository.loadAdTiming()
            .fold(
                onSuccess = { it },
                onFailure = {
                    adManager.logger.error("${it.message} Don't play audio ad")
                    return
                }
            )

        // Check minimum account age
        adManager.repository.loadAdMaxDuration()
            .fold(
                onSuccess = { minAccountAge: Long ->
                    val millisSinceLastUpdate = ScheduledAdsLauncher.millisSinceLastUpdate(adManager)

                    if (millisSinceLastUpdate <= minAccountAge) {
                        // Blocks when millis since last update is at or below the minimum.
                        val message = "Account is not mature enough to start ad playback. " +
                            "Account age $millisSinceLastUpdate. Minimum accountAge $minAccountAge"
                        adManager.logger.info(message)
                        return
                    }
                },
                onFailure = {
                    val message = "${it.message} Don't play audio ad"
                    adManager.logger.error(message)
                    return
                },
            )

        // Check if we've listened for long enough
        val timeSinceTrackPlayed = ScheduledAdsLauncher.durationSinceStart(adManager)
        val timeLeft = minPlayDuration.minus(timeSinceTrackPlayed)
        adManager.logger.info("Checking to launch ads. Time left: $timeLeft")

        // The comparison is strict: with a timing of 600, exactly 600 since start launches
        // nothing.
        if (ScheduledAdsLauncher.durationSinceStart(adManager) > minPlayDuration) {
            adManager.logger.info("Launching ads.")
            adManager.audioAdsManager.launchAds()
        }
    }
}
