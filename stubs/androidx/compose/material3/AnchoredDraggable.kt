// Stands in for Jetpack Compose material3's internal anchored draggable (AnchoredDraggable.kt): the
// state that moves a sheet or a swipe between its anchors, the signal that ends a drag early, and
// the body of animateTo's drag. Nothing is drawn here, so the move to an anchor is one step.
package androidx.compose.material3

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AnchoredDragFinishedSignal : CancellationException("Anchored drag completed")

class AnchoredDraggableState<T>(initialValue: T) {

    var currentValue: T = initialValue

    var targetValue: T = initialValue

    /** The offset of each value's anchor; a value without an anchor cannot be settled on. */
    val anchors: MutableMap<T, Float> = LinkedHashMap()

    var offset: Float = Float.NaN

    var lastVelocity: Float = 0f

    private val dragMutex = Mutex()

    /**
     * One drag at a time: the block runs with [targetValue] set, and when it ends the value whose
     * anchor the offset reached becomes the current one.
     */
    suspend fun anchoredDrag(targetValue: T, dragPriority: MutatePriority = MutatePriority.Default, block: suspend () -> Unit) {
        dragMutex.withLock {
            this.targetValue = targetValue
            try {
                block()
            } finally {
                val reached = anchors.entries.firstOrNull { it.value == offset }?.key
                if (reached != null) {
                    currentValue = reached
                }
                this.targetValue = currentValue
            }
        }
    }
}

/** Moves the state to its target's anchor, when the target has one. */
fun <T> animateToAnchor(state: AnchoredDraggableState<T>, velocity: Float) {
    val targetOffset = state.anchors[state.targetValue] ?: return
    if (!targetOffset.isNaN()) {
        state.offset = targetOffset
        state.lastVelocity = velocity
    }
}
