/*
 * Runs the periodic listening-time loop for one playing session. It waits a full tracking period
 * before the first update, so a session shorter than 30 seconds adds nothing, then updates the
 * repository total once per period until its scope is cancelled.
 */
package app.content.availability

import app.content.availability.ContentLockTimersUpdater.Companion.LISTENING_TIME_TRACKING_PERIOD_DURATION
import app.listening.UpdateTotalListeningDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class ListeningTimeUpdateJob(
    private val owner: ContentLockTimersUpdater
) {
    suspend fun execute(context: CoroutineScope) {
        // Skips the loop if the scope was already cancelled before it started.
        if (!context.isActive) return

        delay(LISTENING_TIME_TRACKING_PERIOD_DURATION.millis)

        // Cancelling updaterJob ends the loop either at the isActive check or by cancelling the
        // pending delay.
        while (true) {
            withContext(owner.timerRepositoryAccess.dispatcher) {
                UpdateTotalListeningDuration(owner.timerRepositoryAccess)()
            }
            owner.logger.debug(
                "addListeningTimeDuration: " +
                        LISTENING_TIME_TRACKING_PERIOD_DURATION.toStandardSeconds()
            )

            if (!context.isActive) break
            delay(LISTENING_TIME_TRACKING_PERIOD_DURATION.millis)
        }
    }
}
