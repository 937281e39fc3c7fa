package app.lambda2;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.canvas.ImageBrush;
import app.canvas.PainterSource;

/**
 * A border's state (Compose's BorderModifierNode): its width in dp, shape and brush, and the cache
 * its draws keep between frames.
 */
public final class PainterState {
    public float alpha;
    public Resolver resolver;
    public ImageBrush brush;
    public PainterCache cache;

    public PainterState(float alpha, ImageBrush brush, Resolver resolver) {
        this.alpha = alpha;
        this.brush = brush;
        this.resolver = resolver;
    }

    /** The border's shape: the outline it makes for a size. */
    public interface Resolver {
        PainterSource resolve(long size, LayoutDirection layoutDirection, Density density);
    }
}
