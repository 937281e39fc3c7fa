// Stands in for Jetpack Compose UI's Color constants, under the name its callers use: sRGB colors
// carry their ARGB int in the high half of the Long.
package app.canvas;

public final class ColorConstants {
    public static final long BLACK = 0xff000000L << 32;

    private ColorConstants() {
    }
}
