// Stands in for Jetpack Compose UI's Size factory (Size.kt, facade SizeKt): the two Floats packed
// in the Long that Java callers receive.
@file:JvmName("SizeKt")
package androidx.compose.ui.geometry

fun Size(width: Float, height: Float): Size = Size(packFloats(width, height))
