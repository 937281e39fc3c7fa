// Stands in for kotlinx.coroutines' internal AbstractSharedFlowSlot, under the name its caller
// uses: a collector's slot in a shared flow, taken and freed under the flow's lock.
package ge

import kotlin.coroutines.Continuation

abstract class c_2 {
    /** Takes the slot for a new collector of [flow]; false when the slot is in use. */
    abstract fun a(flow: Any): Boolean

    /** Frees the slot; the continuations it gives are resumed once the flow's lock is released. */
    abstract fun b(flow: Any): Array<Continuation<Unit>?>
}
