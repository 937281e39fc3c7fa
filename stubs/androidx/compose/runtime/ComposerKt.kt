// Stands in for Jetpack Compose runtime's top-level helpers of Composer.kt (facade ComposerKt).
@file:JvmName("ComposerKt")
package androidx.compose.runtime

fun invalidApplier(): Nothing = error("Invalid applier")

/** A broken invariant of the runtime's own bookkeeping, as the library reports it. */
fun composeRuntimeError(message: String): Nothing =
    throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
