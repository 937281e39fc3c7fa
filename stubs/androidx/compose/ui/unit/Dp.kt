// Stands in for Jetpack Compose UI's Dp (androidx.compose.ui.unit.Dp, facade DpKt): density
// independent pixels, a Float to Java callers.
@file:JvmName("DpKt")
package androidx.compose.ui.unit

// Java callers build a Dp with new, so the boxed class's constructor is made public to them.
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)

    operator fun minus(other: Dp) = Dp(value - other.value)

    operator fun div(other: Float): Dp = Dp(value / other)

    operator fun div(other: Int): Dp = Dp(value / other)

    operator fun times(other: Float): Dp = Dp(value * other)

    operator fun times(other: Int): Dp = Dp(value * other)

    override fun compareTo(other: Dp) = value.compareTo(other.value)

    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

inline val Int.dp: Dp get() = Dp(this.toFloat())

inline val Float.dp: Dp get() = Dp(this)

inline val Double.dp: Dp get() = Dp(this.toFloat())

operator fun Int.times(other: Dp) = Dp(this * other.value)

operator fun Float.times(other: Dp) = Dp(this * other.value)
