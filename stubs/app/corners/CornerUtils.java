// Stands in for Jetpack Compose UI's border corner shrink (the border modifier's shrink of a
// CornerRadius), under the name its caller uses: both radii less the inset, never below zero.
package app.corners;

public final class CornerUtils {
    private CornerUtils() {
    }

    public static long deflateOffset(long radius, float inset) {
        float x = Math.max(0.0F, Float.intBitsToFloat((int) (radius >> 32)) - inset);
        float y = Math.max(0.0F, Float.intBitsToFloat((int) (radius & 0xffffffffL)) - inset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
