// Stands in for Jetpack Compose runtime's Recomposer: the CompositionContext at the root of
// every window's compositions, re-running invalidated compositions on the main looper, where
// the library waits for the next frame. The library's own lowered code in the app reads its
// state, lock, runner job and close cause directly, so those are fields under their real names.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class Recomposer(effectCoroutineContext: CoroutineContext) : CompositionContext() {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    private val job = SupervisorJob(effectCoroutineContext[kotlinx.coroutines.Job])
    override val effectCoroutineContext: CoroutineContext = effectCoroutineContext + job
    private val pending = LinkedHashSet<ControlledComposition>()
    @JvmField val stateLock = Any()
    @JvmField val _state = MutableStateFlow(State.Idle)
    // No separate runner coroutine drives this recomposer: the main looper does.
    @JvmField var runnerJob: Job? = null
    @JvmField var workContinuation: CancellableContinuation<Unit>? = null
    @JvmField var closeCause: Throwable? = null
    // Values changed by applied snapshots since the last pass; the pass that re-runs the
    // invalidated compositions clears them.
    @JvmField val snapshotInvalidations = androidx.collection.MutableScatterSet<Any>()
    private val handler = Looper.getMainLooper()?.let { Handler(it) }

    val currentState: StateFlow<State> get() = _state

    /** The awaiter to resume once the state is settled; none is kept here. */
    fun deriveStateLocked(): CancellableContinuation<Unit>? {
        if (_state.value <= State.ShuttingDown) workContinuation = null
        return workContinuation.also { workContinuation = null }
    }

    override fun scheduleRecompose(composition: ControlledComposition) {
        val first = synchronized(pending) {
            val wasEmpty = pending.isEmpty()
            pending.add(composition)
            wasEmpty
        }
        if (!first) return
        if (_state.value <= State.ShuttingDown) return
        _state.value = State.PendingWork
        if (handler == null) runPending() else handler.post { runPending() }
    }

    private fun runPending() {
        while (true) {
            val next = synchronized(pending) {
                pending.firstOrNull()?.also { pending.remove(it) }
            } ?: break
            if (!next.isDisposed) next.recompose()
        }
        synchronized(stateLock) { snapshotInvalidations.clear() }
        if (_state.value == State.PendingWork) _state.value = State.Idle
    }

    fun cancel() {
        synchronized(stateLock) {
            if (_state.value >= State.Idle) _state.value = State.ShuttingDown
        }
        job.cancel()
        synchronized(stateLock) {
            runnerJob = null
            workContinuation = null
            _state.value = State.ShutDown
        }
    }

    companion object {
        @JvmField val _runningRecomposers = MutableStateFlow<Set<Recomposer>>(emptySet())

        /** The recomposer of the main thread, which every ComposeView here composes under. */
        internal val main: Recomposer by lazy {
            Recomposer(Dispatchers.Main.immediate + DefaultChoreographerFrameClock)
        }
    }
}
