/*
 * Hands each activity-monitor state of the session manager to an ActionRunner until the calling
 * coroutine is cancelled.
 */
package app.follow

import app.playlist.state.ActionRunner
import kotlinx.coroutines.CoroutineScope

class SessionRefreshJob(private val checker: MemberSessionManager) {
    suspend operator fun CoroutineScope.invoke() {
        checker.activityMonitor.state.collect(
            ActionRunner(checker, 16)
        )
    }
}
