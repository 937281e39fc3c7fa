// Stands in for Jetpack Compose UI's IntOffset (IntOffset.kt, facade IntOffsetKt): a position in
// pixels, packed in one Long (x high, y low) as IntSize packs its sides.
@file:JvmName("IntOffsetKt")
package androidx.compose.ui.unit

@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()

    override fun toString() = "($x, $y)"

    companion object {
        val Zero = IntOffset(0L)
    }
}

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))
