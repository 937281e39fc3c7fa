// Stand-in for AndroidX emoji2 (androidx.emoji2:emoji2, an AAR only): the glyph check that asks
// the system's paint (DefaultGlyphChecker), under the name its caller uses.
package emoji;

import android.text.TextPaint;

public final class DefaultGlyphChecker implements GlyphChecker {
    private static final int PAINT_TEXT_SIZE = 10;
    /** One builder for each thread, so checks on several threads don't share one. */
    public static final ThreadLocal<StringBuilder> stringBuilders = new ThreadLocal<>();
    public final TextPaint paint;

    public DefaultGlyphChecker() {
        paint = new TextPaint();
        paint.setTextSize(PAINT_TEXT_SIZE);
    }

    @Override
    public boolean hasGlyph(CharSequence charSequence, int start, int end, int sdkAdded) {
        StringBuilder builder = stringBuilders.get();
        if (builder == null) {
            builder = new StringBuilder();
            stringBuilders.set(builder);
        }
        builder.setLength(0);
        while (start < end) {
            builder.append(charSequence.charAt(start));
            start++;
        }
        return paint.hasGlyph(builder.toString());
    }
}
