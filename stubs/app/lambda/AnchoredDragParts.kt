// Stand-ins for the parts of material3's internal AnchoredDraggableState (AnchoredDraggable.kt) and
// Compose foundation's MutatorMutex, under the names that the shrunk drag state merged into
// app.lambda.PlayWithContextUseCase gives them: the positional threshold, the one-drag-at-a-time
// mutex, the anchors with their positions, the drag scope, the drag blocks and the derivations of
// the target and the closest value.
package app.lambda

import app.drag.DragPriority
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The distance past which a drag between two anchors moves on, given the distance between them. */
typealias PositionalThreshold = (Float) -> Float

typealias DragAction = suspend (AnchorDragScope, AnchorMap) -> Unit

typealias DragToAction = suspend (AnchorDragScope, AnchorMap, Any?) -> Unit

/**
 * One drag at a time: a drag of the same or a higher priority cancels the one running, one of a
 * lower priority is refused.
 */
class DragMutex {
    private class Mutator(val priority: DragPriority, val job: Job)

    private val current = AtomicReference<Mutator?>(null)
    private val mutex = Mutex()

    suspend fun <R> mutate(priority: DragPriority, block: suspend () -> R): R = coroutineScope {
        val mutator = Mutator(priority, coroutineContext[Job]!!)
        while (true) {
            val old = current.get()
            if (old != null && old.priority > priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(old, mutator)) {
                old?.job?.cancel(CancellationException("Mutation interrupted"))
                break
            }
        }
        mutex.withLock {
            try {
                block()
            } finally {
                current.compareAndSet(mutator, null)
            }
        }
    }
}

/** The values a drag can settle on, each at its offset. */
class AnchorMap(@JvmField val positions: Map<Any?, Float>) {

    /** The offset of [value]'s anchor; NaN when it has none. */
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN

    fun closestTo(offset: Float): Any? = positions.minByOrNull { abs(offset - it.value) }?.key

    /** The closest anchor at or past [offset] going up ([forward]) or down; null when none is. */
    fun closestInDirection(offset: Float, forward: Boolean): Any? =
        positions.filter { if (forward) it.value >= offset else it.value <= offset }
            .minByOrNull { abs(offset - it.value) }?.key
}

/** The scope a drag block moves the state's offset in. */
class AnchorDragScope(@JvmField val state: PlayWithContextUseCase)

/**
 * The state's derived values: kind 3 the target (the drag's target, else where the offset would
 * settle), kind 2 the closest value (the anchor nearest the offset).
 */
class StateDerivation(private val state: PlayWithContextUseCase, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val currentValue = (state.setContextOrCurrentValue as androidx.compose.runtime.MutableState<Any?>).value
        val offset = state.rawOffset()
        if (kind == 3) {
            val dragTarget = (state.playerInfoOrDragTarget as androidx.compose.runtime.MutableState<Any?>).value
            if (dragTarget != null) return dragTarget
            return if (offset.isNaN()) currentValue else state.resolveTargetValue(offset, 0f, currentValue)
        }
        return if (offset.isNaN()) currentValue else state.currentAnchors().closestTo(offset) ?: currentValue
    }
}
