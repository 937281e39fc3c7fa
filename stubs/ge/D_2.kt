// Stands in for kotlinx.coroutines' internal SharedFlowImpl with SubscriptionCountStateFlow merged
// into it, under the name its caller uses: the count of a shared flow's collectors, kept as the
// latest value of a replaying shared flow. The overflow strategy comes as R8 unboxes an enum
// (ordinal + 1).
package ge

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class D_2 private constructor(private val flow: MutableSharedFlow<Int>) : StateFlow<Int>, SharedFlow<Int> by flow {

    constructor(replay: Int, bufferCapacity: Int, onBufferOverflow: Int) : this(
        MutableSharedFlow(replay, bufferCapacity - replay, BufferOverflow.entries[onBufferOverflow - 1])
    )

    override val value: Int
        get() = synchronized(this) { flow.replayCache.last() }

    /** Emits [value] without suspending; the buffer never fills, as the oldest value is dropped. */
    fun a(value: Int): Boolean = flow.tryEmit(value)

    /** Adds [delta] to the count. */
    fun B(delta: Int) {
        synchronized(this) { flow.tryEmit(flow.replayCache.last() + delta) }
    }
}
