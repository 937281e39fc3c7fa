// Stands in for Jetpack Compose UI's Alignment and its bias implementations: where content sits
// in a box, as a bias from -1 (start/top) to 1 (end/bottom).
package androidx.compose.ui

import kotlin.math.roundToInt

fun interface Alignment {
    /** Offset of content of size inside space, both packed as IntSize (width high, height low). */
    fun align(size: Long, space: Long, rtl: Boolean): Long

    fun interface Horizontal {
        fun align(size: Int, space: Int, rtl: Boolean): Int
    }

    fun interface Vertical {
        fun align(size: Int, space: Int): Int
    }

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        val BottomEnd: Alignment = BiasAlignment(1f, 1f)

        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val Bottom: Vertical = BiasAlignment.Vertical(1f)

        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    /**
     * Sizes and offsets are packed Longs and the layout direction is a Boolean here, where the
     * library takes IntSize, LayoutDirection and IntOffset; the arithmetic and rounding are the
     * same.
     */
    override fun align(size: Long, space: Long, rtl: Boolean): Long {
        val centerX = ((space shr 32).toInt() - (size shr 32).toInt()).toFloat() / 2f
        val centerY = (space.toInt() - size.toInt()).toFloat() / 2f
        val resolvedHorizontalBias = if (!rtl) horizontalBias else -1 * horizontalBias
        val x = centerX * (1 + resolvedHorizontalBias)
        val y = centerY * (1 + verticalBias)
        return (x.roundToInt().toLong() shl 32) or (y.roundToInt().toLong() and 0xFFFFFFFFL)
    }

    data class Horizontal(val bias: Float) : Alignment.Horizontal {
        override fun align(size: Int, space: Int, rtl: Boolean): Int {
            val center = (space - size).toFloat() / 2f
            val resolvedBias = if (!rtl) bias else -1 * bias
            return (center * (1 + resolvedBias)).roundToInt()
        }
    }

    data class Vertical(val bias: Float) : Alignment.Vertical {
        override fun align(size: Int, space: Int): Int {
            val center = (space - size).toFloat() / 2f
            return (center * (1 + bias)).roundToInt()
        }
    }
}
