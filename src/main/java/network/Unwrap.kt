package network

import app.result.Result

/**
 * The value of a successful call. A failed call throws its error, so that a caller's own wrapper
 * (such as the search fetches) turns it back into a Failure.
 */
fun <T> Result<T>.unwrap(): T = when (this) {
    is Result.Success -> value
    is Result.Failure -> throw exception
}
