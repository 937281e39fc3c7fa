/*
 * Suspends on ResumeTimer.await with the host's current state target and the configured timeout
 * value.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal class TimedResumeAction(
    private val host: TimedResumeHost,
    private val timeout: Int
) {
    suspend fun runIn(scope: CoroutineScope) {
        ResumeTimer.await(host.state.target, timeout)
    }
}
