package app.lambda2;

import androidx.compose.ui.graphics.Canvas;

import app.canvas.BitmapHolder;
import app.canvas.DrawBuffer;

/**
 * What one border reuses from frame to frame (Compose's BorderCache): the path, the offscreen
 * bitmap and its canvas, and the draw scope that draws into them.
 */
public final class PainterCache {
    public DrawBuffer path;
    public BitmapHolder bitmapCache;
    public Canvas canvas;
    public app.drawscope.CanvasCache canvasCache;
}
