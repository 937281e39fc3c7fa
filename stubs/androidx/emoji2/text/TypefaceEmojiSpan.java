// Stand-in for emoji2 (androidx.emoji2:emoji2), served only as an AAR: the span that draws an emoji in
// place of its characters. The library draws the glyph from the emoji font, which is not here, so
// the characters are drawn as the system font has them. It extends the emoji span that the
// callers name emoji.EmojiSpan, over the emoji they name emoji.EmojiData.
package androidx.emoji2.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import emoji.EmojiData;
import emoji.EmojiSpan;

public class TypefaceEmojiSpan extends EmojiSpan {
    public TypefaceEmojiSpan(EmojiData data) {
        super(data);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
