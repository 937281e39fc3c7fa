// Stands in for Jetpack Compose UI's InlineClassHelper.kt (facade InlineClassHelperKt): the
// throw helper that the library's inlined checks call.
@file:JvmName("InlineClassHelperKt")
package androidx.compose.ui.internal

fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
