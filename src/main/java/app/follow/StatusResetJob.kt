/*
 * Resets the manager's connection state and health status to IDLE whenever the member session
 * state emits.
 */
package app.follow

import kotlinx.coroutines.CoroutineScope

class StatusResetJob(private val manager: MemberSessionHealthCheckManager) {
    suspend operator fun CoroutineScope.invoke() {
        manager.checker.sessionState.collect {
            manager.resetStatuses()
        }
    }
}
