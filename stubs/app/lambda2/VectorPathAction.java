// Stands in for Jetpack Compose foundation's border draw along a path, under the name its caller
// uses: the content, then the path (kind 0: a generic outline's own path; kind 1: a path built for
// a rounded outline) filled with the brush. The stand-in renderer draws the content only.
package app.lambda2;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import app.canvas.BitmapSource;
import app.canvas.DrawBuffer;
import app.canvas.ImageBrush;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VectorPathAction implements Function1 {
    public final DrawBuffer path;
    public final ImageBrush brush;

    public VectorPathAction(int kind, Object source, ImageBrush brush) {
        this.path = kind == 0 ? ((BitmapSource) source).path : (DrawBuffer) source;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object scope) {
        ((ContentDrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
