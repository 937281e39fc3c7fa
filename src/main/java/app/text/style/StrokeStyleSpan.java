/*
 * Text span that maps a DrawStyle onto an Android TextPaint. The fill style switches the paint to
 * FILL; a Stroke switches it to STROKE and copies its width, miter, join and cap. Any other
 * DrawStyle, or a null paint, leaves the paint unchanged.
 */
package app.text.style;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.canvas.StrokeEnums;
import kotlin.jvm.internal.Intrinsics;

import app.drawscope.DrawStyle;
import app.drawscope.DrawStyleFill;
import app.drawscope.Stroke;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final DrawStyle style;

    public StrokeStyleSpan(DrawStyle drawStyle) {
        this.style = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            // Fill returns early before any stroke setting is touched, so width, join and cap
            // values already on the paint stay as they were.
            if (Intrinsics.areEqual(this.style, DrawStyleFill.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            DrawStyle drawStyle = this.style;
            if (drawStyle instanceof Stroke) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((Stroke) this.style).width);
                textPaint.setStrokeMiter(((Stroke) this.style).miter);
                int i = ((Stroke) this.style).join;
                // When isJoin matches 0, 1 or 2 the join becomes MITER, ROUND or BEVEL; if none
                // matches, it falls back to MITER.
                Paint.Join join = StrokeEnums.isJoin(i, 0) ? Paint.Join.MITER : StrokeEnums.isJoin(i, 1) ? Paint.Join.ROUND : StrokeEnums.isJoin(i, 2) ? Paint.Join.BEVEL : Paint.Join.MITER;
                textPaint.setStrokeJoin(join);
                int i2 = ((Stroke) this.style).cap;
                // Caps follow the same pattern: matches on 0, 1 or 2 give BUTT, ROUND or SQUARE,
                // and anything else falls back to BUTT.
                Paint.Cap cap = StrokeEnums.isCap(i2, 0) ? Paint.Cap.BUTT : StrokeEnums.isCap(i2, 1) ? Paint.Cap.ROUND : StrokeEnums.isCap(i2, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
                textPaint.setStrokeCap(cap);
                // Any path effect left on the paint is cleared rather than taken from the Stroke.
                textPaint.setPathEffect(null);
            }
        }
    }
}
