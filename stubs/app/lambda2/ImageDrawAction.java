// Stands in for Jetpack Compose foundation's border draw over a generic outline, under the name its
// caller uses: the content, then the border bitmap made for the outline's bounds, tinted by the
// filter. The stand-in renderer draws the content only.
package app.lambda2;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import app.canvas.BlendColorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ImageDrawAction implements Function1 {
    public final Rect pathBounds;
    public final ObjectRef bitmap;
    public final long bitmapSize;
    public final BlendColorFilter colorFilter;

    public ImageDrawAction(Rect pathBounds, ObjectRef bitmap, long bitmapSize, BlendColorFilter colorFilter, int unused) {
        this.pathBounds = pathBounds;
        this.bitmap = bitmap;
        this.bitmapSize = bitmapSize;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object invoke(Object scope) {
        ((ContentDrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
