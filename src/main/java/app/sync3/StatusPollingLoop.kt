/*
 * Drives an endless per-frame loop that passes each frame time to the event's onFrame, which
 * returns the current duration scale.
 */
package app.sync3

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import app.platform.DurationScale
import app.runtime.ObservedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.first

private class StatusPollingLoop(
    private val dataStore: ObservedState,
    private val state: PlaylistEvent
) {

    suspend private fun CoroutineScope.run() {
        var durationScale = 1f
        while (true) {
            // Checks the context's DurationScale on every pass, before waiting for a frame.
            checkDurationScale(currentCoroutineContext()[DurationScale])
            withFrameNanos { frameTimeNanos ->
                durationScale = state.onFrame(dataStore, frameTimeNanos, this)
            }
            // A zero scale pauses the loop until the scale becomes positive again.
            if (durationScale == 0f) {
                // snapshotFlow reads the scale again whenever state it read changes; first
                // suspends while the scale is zero and resumes on, say, 1.
                snapshotFlow { readDurationScale(this) }.first { it > 0f }
            }
        }
    }

}
