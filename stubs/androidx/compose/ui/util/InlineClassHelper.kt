// Stands in for Jetpack Compose UI util's InlineClassHelper.kt (facade InlineClassHelperKt): two
// Floats packed in one Long, as Offset, Size and their kin hold them (first high, second low).
@file:JvmName("InlineClassHelperKt")
package androidx.compose.ui.util

fun packFloats(val1: Float, val2: Float): Long =
    (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xFFFFFFFFL)

fun unpackFloat1(value: Long): Float = Float.fromBits((value shr 32).toInt())

fun unpackFloat2(value: Long): Float = Float.fromBits((value and 0xFFFFFFFFL).toInt())
