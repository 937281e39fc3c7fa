package app.result

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs an API call, turning an error it throws into a Failure; a cancellation is passed on so the
 * caller's coroutine still stops.
 */
suspend fun <T> safeApiCall(call: suspend () -> Result<T>): Result<T> =
    try {
        call()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Throwable) {
        Result.Failure(exception)
    }
