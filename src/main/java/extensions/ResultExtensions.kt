package extensions

import app.result.Result

/**
 * The value of a result that a Java use case hands back untyped (its suspend methods return
 * Object); a failure is thrown, as Result.getOrThrow does.
 */
fun Any?.getOrThrow(): Any? = (this as Result<*>).getOrThrow()
