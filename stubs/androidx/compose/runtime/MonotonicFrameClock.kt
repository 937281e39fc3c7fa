// Stands in for Jetpack Compose runtime's MonotonicFrameClock (MonotonicFrameClock.kt) and the
// Android DefaultChoreographerFrameClock.
@file:JvmName("MonotonicFrameClockKt")
package androidx.compose.runtime

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

/** Frames come from the main thread's Choreographer. */
object DefaultChoreographerFrameClock : MonotonicFrameClock {
    // The main thread's, taken there when the clock is first used; the library's lowered frame
    // callback removal in the app reads it.
    @JvmField
    val choreographer: Choreographer = runBlocking(Dispatchers.Main.immediate) { Choreographer.getInstance() }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { co ->
                val callback = Choreographer.FrameCallback { frameTimeNanos ->
                    co.resumeWith(runCatching { onFrame(frameTimeNanos) })
                }
                choreographer.postFrameCallback(callback)
                co.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
            }
        }
}

val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock] ?: error(
        "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply " +
            "an appropriate MonotonicFrameClock using withContext."
    )

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
    coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)
