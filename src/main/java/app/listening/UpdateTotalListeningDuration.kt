package app.listening

import app.timer.ListeningTimer
import org.joda.time.Duration

class UpdateTotalListeningDuration(
    private val repository: ContentLockTimerRepository
) {
    private val listeningDuration: Duration = ListeningTimer.tickDuration

    suspend operator fun invoke() {
        repository.store.apply {
            // With no stored total, the first tick duration becomes the total.
            val accumulator = getTotalListeningDuration()?.plus(listeningDuration) ?: listeningDuration
            // Stored as milliseconds under "totalListeningDuration".
            this.store.setLong(accumulator.millis, "totalListeningDuration")
        }
    }
}
