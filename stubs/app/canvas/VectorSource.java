// Stands in for Jetpack Compose UI's Outline.Rounded, under the name its callers use: an outline
// given by a rounded rectangle.
package app.canvas;

import app.theme.RoundRect;

public final class VectorSource extends PainterSource {
    public final RoundRect painter;

    public VectorSource(RoundRect painter) {
        this.painter = painter;
    }
}
