// Stands in for Jetpack Compose UI's Density and LayoutDirection: converting dp and sp to pixels
// at the density of the screen.
@file:JvmName("DensityKt")
package androidx.compose.ui.unit

import kotlin.math.roundToInt

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density

    fun Dp.roundToPx(): Int {
        val px = toPx()
        return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
    }

    /** Dp.roundToPx() as Java callers reach it: the dp value unboxed. */
    fun roundToPx(dpValue: Float): Int = Dp(dpValue).roundToPx()

    fun TextUnit.toPx(): Float = value * fontScale * density

    fun Int.toDp(): Dp = Dp(this / density)

    fun Float.toDp(): Dp = Dp(this / density)
}

private data class DensityImpl(override val density: Float, override val fontScale: Float) : Density

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)

enum class LayoutDirection { Ltr, Rtl }
