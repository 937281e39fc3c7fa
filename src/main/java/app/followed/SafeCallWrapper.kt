package app.followed

import app.result.Failure
import app.result.Result as WResult
import app.result.Success
import kotlin.coroutines.cancellation.CancellationException

/** Runs a suspending call and wraps its value or the thrown exception in a [WResult]. */
internal suspend fun <T> safeCallWrapper(call: suspend () -> T): WResult<T> {
    // Catches every Throwable but coroutine cancellation, so the caller must check for
    // Failure.
    return try {
        Success(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(e)
    }
}
