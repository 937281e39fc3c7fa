/*
 * Draws a fixed drawable resource inline in text and places it vertically by an alignment mode,
 * which the constructor fixes at CENTER. resolveDrawable keeps the drawable behind a weak
 * reference, so draw and getSize share one instance until it is collected. getSize reports the
 * width and, in CENTER mode, rewrites the line's font metrics to fit the image. draw translates
 * the canvas to the offset the mode gives and paints the drawable there.
 */
package spans;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import com.obrezo.app.R;

public final class AlignedImageSpan extends ImageSpan {
    public final VerticalAlignment alignment;
    /**
     * Held weakly so the cache doesn't keep the drawable alive; it is null until first use.
     */
    public WeakReference<Drawable> cachedDrawable;

    public AlignedImageSpan(Context context) {
        super(context, R.drawable.outline_speaker_to_dock_24);
        this.alignment = VerticalAlignment.CENTER;
    }

    public final Drawable resolveDrawable() {
        Reference reference = this.cachedDrawable;
        Drawable cached = reference != null ? (Drawable) reference.get() : null;
        if (cached != null) {
            return cached;
        }
        // Reached on first use or after the cached drawable was collected; the new drawable is
        // cached before it is returned.
        Drawable fresh = getDrawable();
        this.cachedDrawable = new WeakReference<>(fresh);
        return fresh;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable resolveDrawable = resolveDrawable();
        // save and restore keep the translate from affecting anything drawn after this span.
        canvas.save();
        Rect bounds = resolveDrawable.getBounds();
        // The default offset puts the drawable's bottom edge on the line bottom, and ordinal 0
        // keeps it.
        int offsetY = bottom - bounds.bottom;
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        VerticalAlignment verticalAlignment = this.alignment;
        int ordinal = verticalAlignment.ordinal();
        if (ordinal == 1) {
            // Lifts the drawable by the font descent, so its bottom sits that far above the line
            // bottom.
            offsetY -= fontMetricsInt.descent;
        } else if (ordinal == 2) {
            // Centres the image on the text: y is the baseline, y + descent - (descent - ascent)/2
            // is the text's midpoint, and subtracting half the image height gives its top. With y
            // 100, ascent -20, descent 6 and height 24: 106 - 13 - 12 = 81.
            offsetY = y + fontMetricsInt.descent - (fontMetricsInt.descent - fontMetricsInt.ascent) / 2 - (resolveDrawable.getBounds().bottom - resolveDrawable.getBounds().top) / 2;
        } else if (ordinal == 3) {
            // Font ascent is negative, so this moves the drawable up by the ascent's size.
            offsetY += paint.getFontMetricsInt().ascent;
        } else if (ordinal != 0) {
            throw new NoWhenBranchMatchedException();
        }
        canvas.translate(x, (float) offsetY);
        resolveDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Only CENTER changes the metrics; every other mode uses ImageSpan's sizing.
        if (this.alignment != VerticalAlignment.CENTER) {
            return super.getSize(paint, text, start, end, fontMetricsInt);
        }
        Rect bounds = resolveDrawable().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
        // The metrics object may be null when the caller only needs the width; then only the width
        // is returned.
        if (fontMetricsInt != null) {
            int descent = paintMetrics.descent;
            int ascent = paintMetrics.ascent;
            int height = bounds.bottom - bounds.top;
            int halfTextHeight = (descent - ascent) / 2;
            // With ascent -20 and descent 6 the text midpoint is -20 + 13 = -7; a 24-pixel image
            // then gets ascent and top -19 and descent and bottom 5, so the line height is centred
            // on the image.
            int centerY = ascent + halfTextHeight;
            int halfHeight = height / 2;
            fontMetricsInt.ascent = centerY - halfHeight;
            fontMetricsInt.top = centerY - halfHeight;
            fontMetricsInt.descent = centerY + halfHeight;
            fontMetricsInt.bottom = centerY + halfHeight;
        }
        // The right edge of the bounds is returned as the span's width.
        return bounds.right;
    }
}
