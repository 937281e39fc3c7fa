// Stand-in for Compose foundation's BorderStroke (androidx.compose.foundation, served only as an
// AAR), under the name its callers use: a border's width and the color it is drawn in.
package app.lambda2;

public final class BorderSpec {
    /** In dp. */
    public final float width;
    /** A Compose color, packed. */
    public final long color;

    public BorderSpec(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
