// Stand-in for AndroidX core (androidx.core:core, an AAR only): PaintCompat's rectangles for the
// glyph check before API 23 (PaintCompat.sRectThreadLocal), under the name its caller uses.
package graphics;

import util.ValuePair;

public final class PaintGlyphs {
    /** One pair of rectangles for each thread, so checks on several threads don't share one. */
    public static final ThreadLocal<ValuePair> rectPairs = new ThreadLocal<>();

    private PaintGlyphs() {
    }
}
