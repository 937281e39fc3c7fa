/*
 * Decides whether content may be locked right now by running a fixed chain of gates in
 * checkReadiness: the given state must be unlocked, the app must be active, playback must be
 * stopped, and both time requirements from the config must hold. Each gate logs its result and
 * returns false at the first failure, so later checks, including the repository reads, run only
 * when the cheaper in-memory checks pass. The two time checks read the listening history and total
 * duration from the timer repository on that repository's dispatcher.
 */
package app.content.availability

import app.format.ContentAvailabilityFormatter
import app.lifecycle.AppActivityStatusManager
import app.lifecycle.AppLifecycleState
import app.listening.ContentLockTimerRepository
import app.listening.GetListeningDuration
import app.listening.GetListeningHistory
import logging.Logger2
import app.player.monitor.PlayerInfoStreams
import app.player.monitor.TrackPlayerStatus
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class ContentLockReadinessChecker(
    private val config: ContentLockConfig,
    private val appLifecycle: AppActivityStatusManager,
    private val playerStatusSource: PlayerInfoStreams,
    private val timerRepository: ContentLockTimerRepository
) {
    private val logger = Logger2("ContentLockReadinessChecker")

    /**
     * Reads the first tune-in timestamp on the repository dispatcher and passes only when it lies
     * strictly before now minus the required duration; e.g. with 24 hours required, a tune-in 25
     * hours ago passes and one 23 hours ago does not.
     */
    suspend fun isEnoughTimePassedFromFirstTuneIn(): Boolean {
        val firstTuneInTimestamp = withContext(timerRepository.dispatcher) {
            GetListeningHistory(timerRepository)()
        }
        logger.log("firstTuneIn: $firstTuneInTimestamp")
        // No first tune-in has been recorded yet
        if (firstTuneInTimestamp == null) return false

        val requiredTimeFromFirstTuneIn = config.requiredTimeAfterFirstTuneInDuration
        val isEnoughTime =
            DateTime.now().minus(requiredTimeFromFirstTuneIn).isAfter(firstTuneInTimestamp)
        logger.log("isEnoughTimePassedFromFirstTuneIn: $isEnoughTime")

        return isEnoughTime
    }

    suspend fun isEnoughTotalListeningTimePassed(): Boolean {
        val totalListeningTime = withContext(timerRepository.dispatcher) {
            GetListeningDuration(timerRepository)()
        }
        // A null total, meaning nothing recorded yet, counts as not enough, so the result is false
        // rather than an error.
        val isEnoughTime =
            totalListeningTime?.isLongerThan(config.requiredTotalListeningTimeDuration) == true
        logger.log(
            "totalListeningTime: $totalListeningTime, " +
                    "requiredTotalListeningTime: ${config.requiredTotalListeningTimeDuration}"
        )
        logger.log("isEnoughTotalListeningTimePassed: $isEnoughTime")
        return isEnoughTime
    }

    suspend fun checkReadiness(contentAvailabilityState: ContentLockState?): Boolean {
        // Only a non-null state that reports itself unlocked is eligible; a null state fails this
        // first gate.
        val isEligibleForLock = contentAvailabilityState?.isUnlocked() == true
        logger.log(
            "contentAvailabilityState: " +
                    "${contentAvailabilityState?.let { ContentAvailabilityFormatter.format(it) }}, " +
                    "isEligibleForLock: $isEligibleForLock"
        )
        if (!isEligibleForLock) return false

        // Reads the lifecycle state's current value once, without waiting for a change, so an app
        // that is not active at this instant is simply not ready.
        val isAppInActiveState = (appLifecycle.state.value == AppLifecycleState.ACTIVE)
        logger.log("isAppInActiveState: $isAppInActiveState")
        if (!isAppInActiveState) return false

        // Only proceed while content playback is stopped
        val isPlaybackStopped = playerStatusSource.statusStream.value in stoppedStatuses
        logger.log("isContentPlaybackStopped: $isPlaybackStopped")
        if (!isPlaybackStopped) return false

        // Ensure that the time elapsed conditions are met
        val hasPassedFirstTuneInTime = isEnoughTimePassedFromFirstTuneIn()
        // The && skips the total-listening read whenever the first tune-in requirement fails.
        return hasPassedFirstTuneInTime && isEnoughTotalListeningTimePassed()
    }

    companion object {
        /**
         * Holding null lets the `in` check match a stream that has no status yet; the other entry
         * is matched by equality against the stream's value.
         */
        private val stoppedStatuses = listOf(
            TrackPlayerStatus(false, false),
            null,
        )
    }
}
