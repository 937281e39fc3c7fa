// Stand-in for androidx.lifecycle.RepeatOnLifecycleKt and PausingDispatcherKt (AndroidX ships them only from Google's repository).
@file:JvmName("RepeatOnLifecycleKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

// Runs block each time the lifecycle reaches state, cancelling it when it falls below, until destroyed.
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    require(state !== Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    if (currentState === Lifecycle.State.DESTROYED) {
        return
    }
    coroutineScope {
        withContext(Dispatchers.Main.immediate) {
            if (currentState === Lifecycle.State.DESTROYED) return@withContext
            var launchedJob: Job? = null
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    val startWorkEvent = Lifecycle.Event.upTo(state)
                    val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                    observer = LifecycleEventObserver { _, event ->
                        if (event == startWorkEvent) {
                            // The library runs block under a mutex, so a new run waits for a
                            // cancelled earlier one to finish; here the two can overlap.
                            launchedJob = this@coroutineScope.launch { block() }
                            return@LifecycleEventObserver
                        }
                        if (event == cancelWorkEvent) {
                            launchedJob?.cancel()
                            launchedJob = null
                        }
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            cont.resume(Unit)
                        }
                    }
                    this@repeatOnLifecycle.addObserver(observer as LifecycleEventObserver)
                }
            } finally {
                launchedJob?.cancel()
                observer?.let { this@repeatOnLifecycle.removeObserver(it) }
            }
        }
    }
}

suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Unit =
    lifecycle.repeatOnLifecycle(state, block)

// Runs block once the lifecycle is at least state; it waits (suspended) until then.
suspend fun <T> Lifecycle.whenStateAtLeast(minState: Lifecycle.State, block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Main.immediate) {
        if (currentState === Lifecycle.State.DESTROYED) {
            throw kotlinx.coroutines.CancellationException("Lifecycle is destroyed")
        }
        if (!currentState.isAtLeast(minState)) {
            suspendCancellableCoroutine<Unit> { cont ->
                val observer = object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (currentState.isAtLeast(minState) || currentState === Lifecycle.State.DESTROYED) {
                            removeObserver(this)
                            if (cont.isActive) cont.resume(Unit)
                        }
                    }
                }
                addObserver(observer)
                cont.invokeOnCancellation { removeObserver(observer) }
            }
        }
        // The library runs block on a dispatcher that pauses it below minState and cancels it on
        // destruction; here block runs unchecked, even after a wait ended by destruction.
        block()
    }
