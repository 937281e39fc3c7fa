package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Each caller of [awaitReady] suspends until it is resumed from outside, and then
 * resumes the caller that was waiting before it.
 */
class CoroutineGate : GateContext {

    /**
     * Holds the most recent waiter, which the next caller resumes.
     */
    var resumeCallback: Continuation<Unit>? = null
    var finished = false

    suspend fun awaitReady() {
        // Once finished is set, callers pass through without suspending.
        if (finished) {
            return
        }

        val resume = resumeCallback
        // The earlier waiter is only resumed after this caller is itself resumed.
        suspendCoroutine<Unit> { resumeCallback = it }

        resume?.resume(Unit)
    }
}
