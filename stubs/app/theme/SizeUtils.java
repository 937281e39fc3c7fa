// Stands in for Jetpack Compose UI's Size accessors (width, height, minDimension), under the name
// its callers use: a Size is two Floats packed in a Long, width in the high half.
package app.theme;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }

    public static float minSide(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }
}
