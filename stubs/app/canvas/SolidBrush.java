// Stands in for Jetpack Compose UI's SolidColor brush, under the name its callers use: one color,
// packed in a Long as Compose packs colors.
package app.canvas;

public final class SolidBrush extends ImageBrush {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }
}
