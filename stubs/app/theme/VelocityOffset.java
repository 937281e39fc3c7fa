// Stands in for Jetpack Compose UI's boxed Offset, under the name its callers use: the two Floats
// packed in one Long.
package app.theme;

import androidx.compose.ui.geometry.OffsetKt;

public final class VelocityOffset {
    public final long packedValue;

    public VelocityOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    // The value class's members as lowered callers reach them, on the packed Long: x in the high
    // half, y in the low.
    public static float x(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float y(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }

    public static long plus(long packedValue, long other) {
        return OffsetKt.Offset(x(packedValue) + x(other), y(packedValue) + y(other));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VelocityOffset && ((VelocityOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
