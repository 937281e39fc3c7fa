// Stands in for Jetpack Compose foundation's rectangle border draw, under the name its caller uses:
// the content, then the rectangle at topLeft and size in the style. The stand-in renderer draws the
// content only.
package app.lambda2;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import app.canvas.ImageBrush;
import app.drawscope.DrawStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyDrawAction implements Function1 {
    public final ImageBrush brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;

    public EmptyDrawAction(ImageBrush brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        ((ContentDrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
