// Stands in for Jetpack Compose UI's boxed Offset, under the name its callers use: the two Floats
// packed in one Long.
package app.theme;

public final class VelocityOffset {
    public final long packedValue;

    public VelocityOffset(long packedValue) {
        this.packedValue = packedValue;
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
