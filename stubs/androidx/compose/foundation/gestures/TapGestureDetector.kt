// Stands in for Jetpack Compose foundation's tap and press detection (TapGestureDetector.kt,
// facade TapGestureDetectorKt): a press runs onPress in a scope that learns whether the pointer
// was released or the press cancelled; a release is a tap.
@file:JvmName("TapGestureDetectorKt")
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

interface PressGestureScope : Density {
    /** Waits for the press to end; throws if it was cancelled. */
    suspend fun awaitRelease()

    /** Waits for the press to end; answers whether it was released rather than cancelled. */
    suspend fun tryAwaitRelease(): Boolean
}

private class PressGestureScopeImpl(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    fun reset() {
        mutex.tryLock()
        isReleased = false
        isCanceled = false
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}

class GestureCancellationException(message: String? = null) : kotlinx.coroutines.CancellationException(message)

suspend fun AwaitPointerEventScope.awaitFirstDown(): PointerInputChange {
    while (true) {
        val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed }
        if (down != null) return down
    }
}

/** The up that ends the press, or null when the press was consumed or the stream cancelled it. */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent()
        if (event.changes.isEmpty() || event.changes.any { it.isConsumed }) return null
        val up = event.changes.firstOrNull { !it.pressed }
        if (up != null) return up
    }
}

suspend fun PointerInputScope.detectTapAndPress(
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
) {
    val pressScope = PressGestureScopeImpl(this)
    coroutineScope {
        while (isActive) {
            val down = awaitPointerEventScope { awaitFirstDown() }
            pressScope.reset()
            launch { pressScope.onPress(down.position) }
            val up = awaitPointerEventScope { waitForUpOrCancellation() }
            if (up == null) {
                pressScope.cancel()
            } else {
                pressScope.release()
                onTap?.invoke(up.position)
            }
        }
    }
}
