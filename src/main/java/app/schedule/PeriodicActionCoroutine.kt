/*
 * Waits firstDelay milliseconds, then runs action and waits period milliseconds, repeating until
 * the given scope is no longer active.
 */
package app.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicActionCoroutine(
    private val firstDelay: Long,
    private val action: () -> Unit,
    private val period: Long
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(firstDelay)
        while (scope.isActive) {
            action()
            delay(period)
        }
    }
}
