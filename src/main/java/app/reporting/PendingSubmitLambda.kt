/*
 * Watches whether the manager's member session is present and passes each change of that flag to
 * an ActionRunner built from the manager.
 */
package app.reporting

import app.playlist.state.ActionRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Collects the session manager's state flow; the collection never completes normally.
 */
class PendingSubmitLambda(
    private val manager: PerformanceReportingManager
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // distinctUntilChanged means that swapping one non-null session for another emits nothing,
        // so only sign-in and sign-out reach the runner.
        manager.clientConfig.sessionState.map { it != null }.distinctUntilChanged().collect(ActionRunner(manager, 19))
    }
}
