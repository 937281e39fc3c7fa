@file:JvmName("g_2")
@file:JvmMultifileClass

package com.facebook.appevents

import app.result.Result
import app.timeout.DelayUnit
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a remote call within [unit]'s time and turns its outcome into a [Result]: the value as a
 * success, and anything it throws, running out of time included, as a failure. Only the
 * cancellation of the caller itself goes on up, so a cancelled screen stops its work.
 */
suspend fun <T> D(unit: DelayUnit? = DelayUnit.DEFAULT, block: suspend () -> T): Result<T> =
    try {
        Result.Success(withTimeout(timeoutMillis(unit ?: DelayUnit.DEFAULT)) { block() })
    } catch (e: TimeoutCancellationException) {
        Result.Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Failure(e)
    }

// The shipped durations are not in the sources: a few seconds for the quick checks, a minute for
// the routines that chain several requests.
private fun timeoutMillis(unit: DelayUnit): Long = when (unit) {
    DelayUnit.TINY -> 5_000L
    DelayUnit.SHORT -> 10_000L
    DelayUnit.DEFAULT -> 20_000L
    DelayUnit.LONG -> 30_000L
    DelayUnit.VERY_LONG -> 60_000L
}
