// Stands in for Jetpack Compose runtime's Recomposer: the CompositionContext at the root of
// every window's compositions, re-running invalidated compositions on the main looper, where
// the library waits for the next frame.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class Recomposer(effectCoroutineContext: CoroutineContext) : CompositionContext() {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    private val job = SupervisorJob(effectCoroutineContext[kotlinx.coroutines.Job])
    override val effectCoroutineContext: CoroutineContext = effectCoroutineContext + job
    private val pending = LinkedHashSet<ControlledComposition>()
    private val stateFlow = MutableStateFlow(State.Idle)
    private val handler = Looper.getMainLooper()?.let { Handler(it) }

    val currentState: StateFlow<State> get() = stateFlow

    override fun scheduleRecompose(composition: ControlledComposition) {
        val first = synchronized(pending) {
            val wasEmpty = pending.isEmpty()
            pending.add(composition)
            wasEmpty
        }
        if (!first) return
        stateFlow.value = State.PendingWork
        if (handler == null) runPending() else handler.post { runPending() }
    }

    private fun runPending() {
        while (true) {
            val next = synchronized(pending) {
                pending.firstOrNull()?.also { pending.remove(it) }
            } ?: break
            if (!next.isDisposed) next.recompose()
        }
        if (stateFlow.value == State.PendingWork) stateFlow.value = State.Idle
    }

    fun cancel() {
        stateFlow.value = State.ShutDown
        job.cancel()
    }

    companion object {
        /** The recomposer of the main thread, which every ComposeView here composes under. */
        internal val main: Recomposer by lazy {
            Recomposer(Dispatchers.Main.immediate + DefaultChoreographerFrameClock)
        }
    }
}
