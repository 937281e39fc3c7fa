// Stand-in for emoji2 (androidx.emoji2:emoji2), served only as an AAR: the span that draws an emoji in
// place of its characters. The library draws the glyph from the emoji font, which is not here, so
// the characters are drawn as the system font has them.
package androidx.emoji2.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class TypefaceEmojiSpan extends ReplacementSpan {
    private final TypefaceEmojiRasterizer rasterizer;

    public TypefaceEmojiSpan(TypefaceEmojiRasterizer rasterizer) {
        this.rasterizer = rasterizer;
    }

    public final TypefaceEmojiRasterizer getTypefaceRasterizer() {
        return rasterizer;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
