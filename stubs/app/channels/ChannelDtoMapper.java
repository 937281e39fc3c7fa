// Stands in for Jetpack Compose UI's IntSize factory and its toSize(), under the name its caller
// uses: two Ints packed in a Long, width in the high half; toSize packs the same sides as Floats.
package app.channels;

public final class ChannelDtoMapper {
    private ChannelDtoMapper() {
    }

    public static long intSize(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    public static long toFloatSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) (intSize & 0xffffffffL);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
