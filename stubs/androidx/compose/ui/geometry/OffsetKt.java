// Stands in for Jetpack Compose UI's Offset factory (Offset.kt, facade OffsetKt) as Java callers
// see it: the two Floats packed in the Long that an Offset is.
package androidx.compose.ui.geometry;

public final class OffsetKt {
    private OffsetKt() {
    }

    public static long Offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
