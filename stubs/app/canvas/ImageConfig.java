// Stands in for Jetpack Compose UI's boxed ImageBitmapConfig, under the name its callers use.
package app.canvas;

public final class ImageConfig {
    public final int value;

    public ImageConfig(int value) {
        this.value = value;
    }

    public static boolean equalsImpl(int a, int b) {
        return a == b;
    }
}
