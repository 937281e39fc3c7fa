/*
 * Adds one tracking period to the stored total listening duration and writes the new total back in
 * milliseconds.
 */
package app.listening

import app.content.availability.ContentLockTimersUpdater.Companion.LISTENING_TIME_TRACKING_PERIOD_DURATION
import org.joda.time.Duration

class UpdateTotalListeningDuration(
    private val repository: ContentLockTimerRepository
) {
    private val listeningDuration: Duration = LISTENING_TIME_TRACKING_PERIOD_DURATION

    suspend operator fun invoke() {
        repository.store.apply {
            // A null stored total starts the sum at one period; a stored total of two periods
            // becomes three.
            val accumulator = getTotalListeningDuration()?.plus(listeningDuration) ?: listeningDuration
            keyValueAdapter.putLong(accumulator.millis, "totalListeningDuration")
        }
    }
}
