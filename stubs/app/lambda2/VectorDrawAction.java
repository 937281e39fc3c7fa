// Stands in for Jetpack Compose foundation's rounded-rectangle border draw, under the name its
// caller uses: the content, then the rounded rectangle, filled when the stroke covers it, else
// stroked inside the bounds. The stand-in renderer draws the content only.
package app.lambda2;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import app.canvas.ImageBrush;
import app.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VectorDrawAction implements Function1 {
    public final boolean fillArea;
    public final ImageBrush brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long size;
    public final Stroke stroke;

    public VectorDrawAction(boolean fillArea, ImageBrush brush, long cornerRadius, float halfStroke, float strokeWidth,
            long topLeft, long size, Stroke stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.size = size;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object scope) {
        ((ContentDrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
