// Stands in for Compose foundation's LazyLayoutPinnableItem (an AAR), under the name its callers
// use: one item of a lazy layout that can be pinned, so that it stays composed while off screen.
// Its states keep the names the callers use. Pinning it pins its enclosing item as well, and the
// pinned items are listed in the layout's StateSource.
package app.coroutines

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class StateHolder(val key: Any?, private val pinnedItems: StateSource?) {
    val indexState: MutableIntState = mutableIntStateOf(-1)
    val pinsCountState: MutableIntState = mutableIntStateOf(0)
    val parentState: MutableState<StateHolder?> = mutableStateOf(null)
    val parentHandleState: MutableState<StateHolder?> = mutableStateOf(null)

    val index: Int get() = indexState.intValue

    /** Pins this item; the handle it returns is the item itself, released with release(). */
    fun pin(): StateHolder {
        if (pinsCountState.intValue == 0) {
            pinnedItems?.pin(this)
            parentHandleState.value = parentState.value?.pin()
        }
        pinsCountState.intValue++
        return this
    }

    fun release() {
        check(pinsCountState.intValue > 0) { "Release should only be called once" }
        pinsCountState.intValue--
        if (pinsCountState.intValue == 0) {
            pinnedItems?.release(this)
            parentHandleState.value?.release()
            parentHandleState.value = null
        }
    }

    /** A disposed item holds no pins: every pin still held is released. */
    fun onDisposed() {
        repeat(pinsCountState.intValue) { release() }
    }
}
