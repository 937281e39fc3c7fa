@file:JvmName("ResultsKt")

package util

import app.result.Result

/**
 * The value of a success, or the given default when the call failed.
 */
fun <T> Result<T>.getOrDefault(defaultValue: T): T =
    when (this) {
        is Result.Success -> value
        is Result.Failure -> defaultValue
    }
