// Stand-in for AndroidX emoji2 (androidx.emoji2:emoji2, an AAR only): the span that draws one
// emoji of a text (EmojiSpan), under the name its callers use.
package emoji;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
    public final EmojiData data;

    public EmojiSpan(EmojiData data) {
        this.data = data;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The emoji takes the width of the text it replaces, in the paint's font.
        return Math.round(paint.measureText(text, start, end));
    }
}
