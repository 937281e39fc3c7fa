// Stands in for Jetpack Compose runtime's RecomposeScopeImpl.kt helpers (RecomposeScopeImplKt).
@file:JvmName("RecomposeScopeImplKt")
package androidx.compose.runtime

private const val changedLowBitMask = 0b001_001_001_001_001_001_001_001_001_001_0
private const val changedHighBitMask = changedLowBitMask shl 1
private const val changedMask = (changedLowBitMask or changedHighBitMask).inv()

// Bit 0 forces the restarted call; a parameter field that said "same" or "different" becomes
// "uncertain" again, since the restart cannot vouch for the caller's comparison any more.
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and changedLowBitMask
    val highBits = flags and changedHighBitMask
    return ((flags and changedMask) or
        (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits))
}
