package app.reporting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Every 2 minutes, reports any pending events while the scope is active.
 */
class PeriodicSubmitLambda(
    private val manager: PerformanceReportingManager
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // Submits once immediately, then waits; cancellation interrupts the delay and ends the
        // loop.
        while (scope.isActive) {
            manager.submitPendingEvents()
            // Two minutes between submission attempts.
            delay(120_000L)
        }
    }
}
