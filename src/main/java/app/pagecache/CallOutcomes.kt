package app.pagecache

import app.result.Failure
import app.result.Result
import app.result.Success
import app.timeout.DelayUnit
import com.facebook.appevents.D

// The follow repositories answer every step, the cache's and the remote's, in the call outcome.

internal fun <T> succeed(value: T): Result<T> = Success(value)

internal fun failwrap(exception: Throwable): Result<Nothing> = Failure(exception)

/** The wait that the follow and unfollow calls get before they count as failed. */
internal val SHORT = DelayUnit.SHORT

/** Runs [call] within [unit]'s time; what it throws, running out of time included, is a failure. */
internal suspend fun <T> awaitMax(unit: DelayUnit, call: suspend () -> T): Result<T> = D(unit, call)
