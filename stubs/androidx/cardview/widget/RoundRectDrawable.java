// Stand-in for androidx.cardview.widget.RoundRectDrawable (AndroidX ships CardView only as an
// AAR): the card's rounded background, inset by its shadow padding; the card implementation sets
// the padding and its two insets and then calls updateBounds.
package androidx.cardview.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
    public float radius;
    // The shadow padding (the card's maximum elevation) and whether it and the corner radius inset
    // the content.
    public float maxElevation;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();

    public RoundRectDrawable(ColorStateList backgroundColor, float radius) {
        this.radius = radius;
        paint.setColor(backgroundColor == null ? 0 : backgroundColor.getDefaultColor());
    }

    /** Takes the bounds given (the drawable's own when null) less the shadow's insets. */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsI.set(bounds);
        if (useCompatPadding) {
            float vInset = RoundRectDrawableWithShadow.calculateVerticalPadding(maxElevation, radius, preventCornerOverlap);
            float hInset = RoundRectDrawableWithShadow.calculateHorizontalPadding(maxElevation, radius, preventCornerOverlap);
            boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
            boundsF.set(boundsI);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
