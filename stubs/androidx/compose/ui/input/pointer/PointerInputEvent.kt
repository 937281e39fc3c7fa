// Stands in for Jetpack Compose UI's pointer events as the platform's touch input makes them
// (PointerInputEvent.kt, InternalPointerEvent.kt, PointerInputEventProcessor.kt): one event's data
// per pointer, and the changes the event producer makes of them against each pointer's last data.
package androidx.compose.ui.input.pointer

import androidx.collection.LongSparseArray
import androidx.compose.ui.geometry.Offset

@JvmInline
value class PointerType(val value: Int) {
    companion object {
        val Unknown = PointerType(0)
        val Touch = PointerType(1)
        val Mouse = PointerType(2)
        val Stylus = PointerType(3)
        val Eraser = PointerType(4)
    }
}

class HistoricalChange(val uptimeMillis: Long, val position: Offset)

/** One pointer's data in an event: where it is, on the screen and in the receiving node. */
class PointerInputEventData(
    val id: Long,
    val uptime: Long,
    val positionOnScreen: Offset,
    val position: Offset,
    val down: Boolean,
    val pressure: Float,
    val type: PointerType,
    val historical: List<HistoricalChange> = emptyList(),
    val scrollDelta: Offset = Offset.Zero,
    val originalEventPosition: Offset = Offset.Zero,
)

class PointerInputEvent(val uptime: Long, val pointers: List<PointerInputEventData>)

/** An event's changes by pointer id, with the event they were made from. */
class InternalPointerEvent(
    val changes: LongSparseArray<PointerInputChange>,
    val pointerInputEvent: PointerInputEvent,
)

/** Turns positions on the screen into the receiving node's and back. */
interface PositionCalculator {
    fun screenToLocal(positionOnScreen: Offset): Offset
}

/** What the event producer keeps of a pointer that is down, for the next event's change. */
class PointerInputData(val uptime: Long, val down: Boolean, val positionOnScreen: Offset)
