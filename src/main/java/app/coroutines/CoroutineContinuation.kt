package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/** A suspended caller that is resumed from outside, here only ever with a failure. */
class CoroutineContinuation(private val delegate: Continuation<Any?>) {
    fun resumeWithException(exception: Throwable) {
        delegate.resumeWithException(exception)
    }
}
