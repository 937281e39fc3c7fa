// Stands in for Jetpack Compose UI's Outline.Rectangle, under the name its callers use: an outline
// given by a plain rectangle.
package app.canvas;

import androidx.compose.ui.geometry.Rect;

public final class EmptySource extends PainterSource {
    public final Rect rect;

    public EmptySource(Rect rect) {
        this.rect = rect;
    }
}
