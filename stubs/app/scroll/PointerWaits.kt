// Stands in for Jetpack Compose foundation's awaitFirstDown (TapGestureDetector.kt) under the name
// the lowered pointer loop of app.fetch uses.
package app.scroll

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

object PointerWaits {
    /**
     * Waits for an event in which every change is a new down; with requireUnconsumed, a down that
     * another handler consumed does not count.
     */
    @JvmStatic
    suspend fun awaitDown(scope: AwaitPointerEventScope, requireUnconsumed: Boolean, pass: PointerEventPass): PointerInputChange {
        while (true) {
            val event = scope.awaitPointerEvent(pass)
            val allDown = event.changes.isNotEmpty() && event.changes.all {
                it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed)
            }
            if (allDown) return event.changes[0]
        }
    }
}
