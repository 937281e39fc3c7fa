// Stands in for Jetpack Compose UI's geometry: Offset, Size and CornerRadius, two Floats packed in
// a Long as the library packs them, and Rect.
package androidx.compose.ui.geometry

internal fun packFloats(a: Float, b: Float): Long = (a.toBits().toLong() shl 32) or (b.toBits().toLong() and 0xFFFFFFFFL)

@JvmInline
value class Offset(val packedValue: Long) {
    constructor(x: Float, y: Float) : this(packFloats(x, y))

    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)

    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)

    override fun toString() = "Offset($x, $y)"

    companion object {
        val Zero = Offset(0f, 0f)
        val Unspecified = Offset(Float.NaN, Float.NaN)

        /** x of a packed offset, as Java callers read it without boxing. */
        @JvmStatic
        fun getX(packedValue: Long): Float = Offset(packedValue).x

        @JvmStatic
        fun getY(packedValue: Long): Float = Offset(packedValue).y
    }
}

// Java callers box a Size themselves, as the library's lowered code does: the boxed constructor is
// exposed to them.
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val height: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    override fun toString() = "Size($width, $height)"

    /** True when either side is zero or less, so nothing of this size can be drawn. */
    fun isEmpty(): Boolean = width <= 0f || height <= 0f

    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

/** A corner's two radii, packed as Offset packs its coordinates. */
@JvmInline
value class CornerRadius(val packedValue: Long) {
    constructor(x: Float, y: Float) : this(packFloats(x, y))

    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
}

data class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val topLeft: Offset get() = Offset(left, top)
    val size: Size get() = Size(width, height)

    fun contains(offset: Offset): Boolean =
        offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}
