package result

import app.result.Failure
import app.result.Result
import app.result.Success

/**
 * Runs the block and wraps what it returns in Success, or what it throws in Failure, so a call
 * that may fail reads as a Result instead of an exception.
 */
inline fun <T> Result.Companion.runCatching(block: () -> T): Result<T> =
    try {
        Success(block())
    } catch (exception: Throwable) {
        Failure(exception)
    }
