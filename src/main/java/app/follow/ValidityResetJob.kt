/*
 * Feeds each connection-state value to checkAndConfirm, so a DETECTED state triggers a locked
 * session fetch confirming invalidity.
 */
package app.follow

import kotlinx.coroutines.CoroutineScope

class ValidityResetJob(private val manager: MemberSessionHealthCheckManager) {
    suspend operator fun CoroutineScope.invoke() {
        manager.environment.connectionStateView.collect {
            manager.checkAndConfirm(it as SessionCheckState)
        }
    }
}
