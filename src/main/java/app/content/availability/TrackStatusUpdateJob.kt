package app.content.availability

import app.player.monitor.TrackPlayerStatus
import kotlinx.coroutines.sync.withLock

internal class TrackStatusUpdateJob(
    private val owner: ContentLockTimersUpdater,
    private val status: TrackPlayerStatus?
) {
    /**
     * Runs under the owner's mutex so concurrent launches compare and assign trackStatus one at a
     * time; unchanged statuses are ignored.
     */
    suspend fun execute() = owner.mutex.withLock {
        if (status != owner.trackStatus) {
            owner.trackStatus = status
            owner.onTrackStatusChanged(status)
        }
    }
}
