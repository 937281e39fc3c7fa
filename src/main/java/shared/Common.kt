package shared

import androidx.compose.runtime.Composer
import app.result.Result

/*
 * Steps that the compiled code repeats in many places and calls here instead, each with the
 * values it needs passed in.
 */

/**
 * Writes a new layout node's composite key hash: remembered first, so the next composition can
 * tell whether it changed, then set on the node.
 */
fun applyCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, setKeyHash: Function2<Any?, Int, Unit>) {
    composer.updateRememberedValue(keyHash)
    composer.apply(value, setKeyHash)
}

/** A failure of the given error; the value checked first is the one the call site names. */
fun createFailure(value: Any?, name: String, error: Throwable): Result.Failure {
    if (value == null) {
        throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }
    return Result.Failure(error)
}
