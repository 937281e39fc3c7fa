// Stands in for Jetpack Compose UI's Velocity: pixels per second on two axes, packed in a Long.
package androidx.compose.ui.unit

@JvmInline
value class Velocity(val packedValue: Long) {
    constructor(x: Float, y: Float) : this((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL))

    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    operator fun plus(other: Velocity) = Velocity(x + other.x, y + other.y)

    operator fun minus(other: Velocity) = Velocity(x - other.x, y - other.y)

    override fun toString() = "($x, $y) px/sec"

    companion object {
        val Zero = Velocity(0f, 0f)
    }
}
