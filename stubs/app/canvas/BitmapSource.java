// Stands in for Jetpack Compose UI's Outline.Generic, under the name its callers use: an outline
// given by a path.
package app.canvas;

public final class BitmapSource extends PainterSource {
    public final DrawBuffer path;

    public BitmapSource(DrawBuffer path) {
        this.path = path;
    }
}
