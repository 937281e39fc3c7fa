/*
 * Decides whether to launch audio ads for a non-premium member during the current track by running
 * a fixed sequence of gates, each of which logs and returns early when it fails. Repository values
 * are loaded in this order: the ad timing, used as the minimum play duration; the
 * loadAdMaxDuration value, compared against millis since last update; the interruptible track
 * length, compared against the track's duration; and the grace period, compared against elapsed
 * time. Any failed load logs an error and stops the check. Ads launch only when every gate passes
 * and time since start exceeds the minimum play duration.
 */
package ads

import app.player.monitor.PlayerProgressEvent as TrackLimits
import app.premium.billing.Active

class AdLaunchCheck(
    private val adManager: ScheduledAdsLauncher,
    private val trackLimits: TrackLimits,
) {
    suspend fun check() {
        val premium = adManager.tracker.currentStatus()
        if (premium is Active) {
            adManager.logger.info(message = "Member is premium, not playing ads.")
            return
        }

        // A failed timing load aborts the whole check, because the return inside fold leaves check
        // itself.
        val minPlayDuration = adManager
            .repository
            .loadAdTiming()
            .fold(
                onSuccess = { it },
                onFailure = {
                    adManager.logger.error("${it.message} Don't play audio ad")
                    return
                }
            )

        // Check minimum account age
        adManager.repository.loadAdMaxDuration().fold(
            onSuccess = { minAccountAge ->
                val millisSinceLastUpdate = ScheduledAdsLauncher.millisSinceLastUpdate(adManager)

                if (millisSinceLastUpdate <= minAccountAge) {
                    // Equality also blocks: 5000 since last update against a minimum of 5000
                    // returns here.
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

        // Check if the track is interruptible
        adManager.repository.loadInterruptibleTrackLength().fold(
            onSuccess = {
                if (it > trackLimits.duration) {
                    // A track of 120 with an interruptible length of 180 returns here; equal
                    // values pass.
                    val message = "Track is too short to interrupt it. Track length: " +
                        "${trackLimits.duration}. Interruptible length: $it"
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

        // Check if track is playing for long enough
        adManager.repository.loadInterruptibleGracePeriod().fold(
            onSuccess = {
                if (it > trackLimits.elapsed) {
                    // Elapsed 20 against a grace period of 30 returns here; equal values pass.
                    val message = "Not playing the track long enough. " +
                        "Playing track for: ${trackLimits.elapsed}. Interruptible grace period: $it"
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

        val timeSinceTrackPlayed = ScheduledAdsLauncher.durationSinceStart(adManager)
        // This value is only logged: a minimum of 600 with 450 since start gives 150 left and no
        // launch.
        val timeLeft = minPlayDuration.minus(timeSinceTrackPlayed)
        adManager.logger.info("Checking to launch ads. Time left: $timeLeft")
        if (timeSinceTrackPlayed > minPlayDuration) {
            adManager.logger.info("Launching ads.")
            adManager.audioAdsManager.launchAds()
        }
    }
}
