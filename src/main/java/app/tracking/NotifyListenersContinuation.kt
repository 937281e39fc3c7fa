/*
 * Resolves the hub's size, stores it, then applies it to each callback queued so far.
 */
package app.tracking

import app.image.request.SizedRequest
import kotlinx.coroutines.CoroutineScope

internal suspend fun ListenerHub.notifyListeners(scope: CoroutineScope) {
    val resolved = (size as AsyncSize).resolve()
    // The queue is copied and cleared while holding the lock, so the callbacks run after it is
    // released.
    val callbacks = synchronized(scope) {
        resolvedSize = resolved
        val copy = ArrayList(pendingCallbacks)
        pendingCallbacks.clear()
        copy
    }
    for (callback in callbacks) {
        (callback as SizedRequest).applySize(resolved.width, resolved.height)
    }
}
