// Stands in for Jetpack Compose runtime's state holders (State, MutableState and the primitive
// int and float states) and their snapshot-backed implementations.
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.Snapshot

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T

    operator fun component1(): T

    operator fun component2(): (T) -> Unit
}

interface IntState : State<Int> {
    override val value: Int get() = intValue
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int> {
    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }
    override var intValue: Int
}

interface FloatState : State<Float> {
    override val value: Float get() = floatValue
    val floatValue: Float
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var value: Float
        get() = floatValue
        set(value) {
            floatValue = value
        }
    override var floatValue: Float
}

/**
 * Keeps one shared value in place of the library's per-snapshot records, so every snapshot sees a
 * write at once and the policy's merge is never called.
 */
open class SnapshotMutableStateImpl<T>(value: T, val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    @Volatile
    private var current: T = value

    override var value: T
        get() {
            Snapshot.recordRead(this)
            return current
        }
        set(value) {
            if (!policy.equivalent(current, value)) {
                current = value
                Snapshot.recordWrite(this)
            }
        }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }

    override fun toString() = "MutableState(value=$current)@${hashCode()}"
}

open class SnapshotMutableIntStateImpl(value: Int) : MutableIntState {
    @Volatile
    private var current = value

    override var intValue: Int
        get() {
            Snapshot.recordRead(this)
            return current
        }
        set(value) {
            if (current != value) {
                current = value
                Snapshot.recordWrite(this)
            }
        }

    override fun component1(): Int = intValue

    override fun component2(): (Int) -> Unit = { intValue = it }

    override fun toString() = "MutableIntState(value=$current)@${hashCode()}"
}

open class SnapshotMutableFloatStateImpl(value: Float) : MutableFloatState {
    @Volatile
    private var current = value

    override var floatValue: Float
        get() {
            Snapshot.recordRead(this)
            return current
        }
        set(value) {
            if (current != value) {
                current = value
                Snapshot.recordWrite(this)
            }
        }

    override fun component1(): Float = floatValue

    override fun component2(): (Float) -> Unit = { floatValue = it }

    override fun toString() = "MutableFloatState(value=$current)@${hashCode()}"
}

// The Android flavours of the three; the library makes them Parcelable for saved state, which no
// caller here uses.
class ParcelableSnapshotMutableState<T>(value: T, policy: SnapshotMutationPolicy<T>) :
    SnapshotMutableStateImpl<T>(value, policy)

class ParcelableSnapshotMutableIntState(value: Int) : SnapshotMutableIntStateImpl(value)

class ParcelableSnapshotMutableFloatState(value: Float) : SnapshotMutableFloatStateImpl(value)

/** State whose value is computed from the states it reads; reading it reads them too. */
internal class DerivedSnapshotState<T>(
    private val calculation: () -> T,
    val policy: SnapshotMutationPolicy<T>?,
) : State<T> {
    /**
     * Recomputed on every read, with no cached result, and policy is never consulted; the library
     * caches the value until a state it read changes.
     */
    override val value: T get() = calculation()

    override fun toString() = "DerivedState@${hashCode()}"
}
