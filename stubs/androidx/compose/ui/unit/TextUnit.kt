// Stands in for Jetpack Compose UI's TextUnit (facade TextUnitKt): a size in sp or em, packed
// into a Long (type in the high bits, the Float's bits low) as the library packs it.
@file:JvmName("TextUnitKt")
package androidx.compose.ui.unit

private const val UNIT_MASK = 0xFFL shl 32
private const val UNIT_TYPE_UNSPECIFIED = 0x00L shl 32
private const val UNIT_TYPE_SP = 0x01L shl 32
private const val UNIT_TYPE_EM = 0x02L shl 32

@JvmInline
value class TextUnit(val packedValue: Long) {
    val rawType: Long get() = packedValue and UNIT_MASK

    val value: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    val isSp: Boolean get() = rawType == UNIT_TYPE_SP

    val isEm: Boolean get() = rawType == UNIT_TYPE_EM

    val isUnspecified: Boolean get() = rawType == UNIT_TYPE_UNSPECIFIED

    override fun toString() = when (rawType) {
        UNIT_TYPE_SP -> "$value.sp"
        UNIT_TYPE_EM -> "$value.em"
        else -> "Unspecified"
    }

    companion object {
        val Unspecified = pack(UNIT_TYPE_UNSPECIFIED, Float.NaN)
    }
}

fun pack(unitType: Long, v: Float): TextUnit = TextUnit(unitType or (v.toBits().toLong() and 0xFFFFFFFFL))

val Int.sp: TextUnit get() = pack(UNIT_TYPE_SP, this.toFloat())

val Float.sp: TextUnit get() = pack(UNIT_TYPE_SP, this)

val Double.sp: TextUnit get() = pack(UNIT_TYPE_SP, this.toFloat())

val Int.em: TextUnit get() = pack(UNIT_TYPE_EM, this.toFloat())

val Float.em: TextUnit get() = pack(UNIT_TYPE_EM, this)

