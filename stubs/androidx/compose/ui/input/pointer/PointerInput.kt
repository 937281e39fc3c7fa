// Stands in for Jetpack Compose UI's pointer input scopes (PointerEvent.kt, SuspendingPointer-
// InputFilter.kt, PointerEventPass): gesture detectors await pointer events through them. Events come from
// whoever feeds the scope; no touch system reaches it here.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

class PointerInputChange(val id: Long, val position: Offset, val pressed: Boolean, val previousPressed: Boolean) {
    var isConsumed: Boolean = false
        private set

    var uptimeMillis: Long = 0L
        private set
    var pressure: Float = 1f
        private set
    var previousUptimeMillis: Long = 0L
        private set
    var previousPosition: Offset = position
        private set
    var type: PointerType = PointerType.Unknown
        private set
    var historical: List<HistoricalChange> = emptyList()
        private set
    var scrollDelta: Offset = Offset.Zero
        private set
    var originalEventPosition: Offset = Offset.Zero
        private set

    /** A change as the event producer makes it: this event's data and the pointer's previous one. */
    constructor(
        id: Long,
        uptimeMillis: Long,
        position: Offset,
        pressed: Boolean,
        pressure: Float,
        previousUptimeMillis: Long,
        previousPosition: Offset,
        previousPressed: Boolean,
        type: PointerType,
        historical: List<HistoricalChange>,
        scrollDelta: Offset,
        originalEventPosition: Offset,
    ) : this(id, position, pressed, previousPressed) {
        this.uptimeMillis = uptimeMillis
        this.pressure = pressure
        this.previousUptimeMillis = previousUptimeMillis
        this.previousPosition = previousPosition
        this.type = type
        this.historical = historical
        this.scrollDelta = scrollDelta
        this.originalEventPosition = originalEventPosition
    }

    fun consume() {
        isConsumed = true
    }

    /** The consumed flag as a lowered caller reads it, through its getter. */
    @JvmName("readConsumed")
    fun isConsumed(): Boolean = isConsumed
}

class PointerEvent(val changes: List<PointerInputChange>)

/** The passes an event makes through the node tree: down to the children, up to the parents, then down again. */
enum class PointerEventPass { Initial, Main, Final }

interface AwaitPointerEventScope : Density {
    /** The size of the node receiving the events, in pixels. */
    val size: IntSize

    val viewConfiguration: ViewConfiguration

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope : Density {
    val size: IntSize

    val viewConfiguration: ViewConfiguration

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
