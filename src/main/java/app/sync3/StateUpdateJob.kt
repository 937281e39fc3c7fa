/*
 * Runs one state update: it seeds the holder's velocity from the input and its target from the
 * source, marks it running, then animates a copy of the current state. Each animation frame is
 * applied to the holder, and the run returns the end state with a reason code.
 */
package app.sync3

import app.results.UpdateResult
import kotlin.coroutines.cancellation.CancellationException

private class StateUpdateJob(
    private val holder: StateHolder,
    private val input: Any?,
    private val source: ValueSource,
    private val timeoutMillis: Long,
    private val transform: (StateHolder) -> Unit
) {
    suspend fun run(): UpdateResult {
        try {
            holder.current.velocity = holder.converter.toVector(input)
            holder.targetState.value = source.targetValue
            holder.runningState.value = true
            val current = holder.current
            // Copying the velocity vector keeps the animation from changing holder.current's own
            // vector.
            val endState = ProgressState(
                current.config,
                current.valueState.value,
                copyVector(current.velocity),
                current.lastFrameNanos,
                Long.MIN_VALUE,
                current.running
            )
            var stoppedEarly = false
            endState.animate(source, timeoutMillis) {
                // Any frame whose applyFrame returns true marks the run as stopped early.
                if (holder.applyFrame(endState, transform)) stoppedEarly = true
            }
            // 1 when the frame callback stopped early, 2 when the run completed
            val reason = if (stoppedEarly) 1 else 2
            // The running flag is cleared on a normal return here and also on cancellation.
            holder.clearRunning()
            return UpdateResult(endState, reason)
        } catch (e: CancellationException) {
            holder.clearRunning()
            // Rethrows after cleanup so the caller still sees the cancellation.
            throw e
        }
    }
}
