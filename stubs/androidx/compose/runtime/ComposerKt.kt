// Stands in for Jetpack Compose runtime's top-level helpers of Composer.kt (facade ComposerKt).
@file:JvmName("ComposerKt")
package androidx.compose.runtime

fun invalidApplier(): Nothing = error("Invalid applier")

fun composeRuntimeError(message: String): Nothing =
    throw IllegalStateException("Compose Runtime internal error. $message")

fun isTraceInProgress(): Boolean = false

fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) {}

fun traceEventEnd() {}
