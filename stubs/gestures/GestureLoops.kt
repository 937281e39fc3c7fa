// Stands in for Jetpack Compose foundation's awaitEachGesture (ForEachGesture.kt) under the name the
// lowered pointer loop of app.fetch uses.
package gestures

import androidx.compose.ui.input.pointer.PointerEventPass
import input.FetchScope
import input.PlaylistViewModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlin.coroutines.cancellation.CancellationException

object GestureLoops {
    /**
     * Runs block once per gesture, each time in the same event scope; between gestures it waits until
     * every pointer is up, so one gesture's leftover events never start the next. A gesture whose
     * block is cancelled while the loop is still active ends like one that returned.
     */
    @JvmStatic
    suspend fun awaitEach(scope: FetchScope, block: suspend (PlaylistViewModel) -> Unit) {
        val context = currentCoroutineContext()
        scope.awaitPointerEventScope {
            val events = PlaylistViewModel(this)
            while (context.isActive) {
                try {
                    block(events)
                    awaitAllPointersUp(events)
                } catch (e: CancellationException) {
                    if (context.isActive) awaitAllPointersUp(events) else throw e
                }
            }
        }
    }

    private suspend fun awaitAllPointersUp(events: PlaylistViewModel) {
        var current = events.currentEvent
        while (current != null && current.changes.any { it.pressed }) {
            current = events.awaitPointerEvent(PointerEventPass.Final)
        }
    }
}
