package app.outcome

import app.result.Result

/**
 * The outcome of a call that the safe-call wrapper ran: a wrapped outcome comes out as itself, and
 * a failure of the wrapper (a timeout, a thrown error) as that failure.
 */
fun <T> Result<Result<T>>.unwrap(): Result<T> = when (this) {
    is Result.Success -> value
    is Result.Failure -> this
}
