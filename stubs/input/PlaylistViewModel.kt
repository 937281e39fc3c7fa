// Stands in for Jetpack Compose UI's pointer event handler coroutine (SuspendingPointerInputFilter's
// AwaitPointerEventScope) under the name the lowered pointer loop of app.fetch uses: it awaits
// events for one gesture, keeps the last one so the next gesture knows whether pointers are still
// down, and reads the receiving node's size and the touch constants.
package input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

class PlaylistViewModel(private val scope: AwaitPointerEventScope) : AwaitPointerEventScope by scope {
    /** The receiving node; its size packed as IntSize packs it (width high, height low). */
    class Node(@JvmField val size: Long)

    /** One event's changes. */
    class Event(@JvmField val items: List<PointerInputChange>)

    /** The touch constants as the lowered loop reads them. */
    class Settings(private val configuration: ViewConfiguration) {
        fun timeoutMillis(): Long = configuration.longPressTimeoutMillis

        fun slop(): Float = configuration.touchSlop
    }

    var currentEvent: PointerEvent? = null
        private set

    val node: Node get() = Node(scope.size.packedValue)

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        scope.awaitPointerEvent(pass).also { currentEvent = it }

    suspend fun awaitEvent(pass: FetchPhase): Event = Event(awaitPointerEvent(pass).changes)

    fun settings(): Settings = Settings(viewConfiguration)
}
