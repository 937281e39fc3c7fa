@file:JvmName("ErrorWrappingKt")

package util

import app.core2.CodeUtils
import app.result.Result

/**
 * An error as the failed result of a call; the name is the one its null check reports.
 */
fun wrapError(throwable: Throwable, name: String, cause: Throwable): Result.Failure =
    CodeUtils.wrapError(throwable, name, cause)

/** The same, called on the error itself. */
@JvmName("wrapErrorOf")
fun Throwable.wrapError(name: String, cause: Throwable): Result.Failure =
    CodeUtils.wrapError(this, name, cause)
