// Stands in for Jetpack Compose runtime's top-level helpers of Composer.kt (facade ComposerKt).
@file:JvmName("ComposerKt")
package androidx.compose.runtime

fun invalidApplier(): Nothing = error("Invalid applier")
