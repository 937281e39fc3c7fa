/*
 * Handles one player status notification by comparing it with the owner's last status under the
 * owner's mutex and passing only real changes on to onTrackStatusChanged.
 */
package app.content.availability

import app.player.monitor.TrackPlayerStatus
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class TrackStatusUpdateJob(
    private val owner: ContentLockTimersUpdater,
    private val status: TrackPlayerStatus?
) : suspend (CoroutineScope) -> Unit {
    // The status listener launches this from Java with the completion that the launch supplies itself.
    constructor(owner: ContentLockTimersUpdater, status: TrackPlayerStatus?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner, status)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    /**
     * E.g. playing followed by playing again changes nothing, so the running loop is not
     * restarted, while playing followed by paused stops it.
     */
    suspend fun execute() = owner.mutex.withLock {
        if (status != owner.trackStatus) {
            owner.trackStatus = status
            owner.onTrackStatusChanged(status)
        }
    }
}
