// Stand-in for AndroidX core (androidx.core:core, an AAR only): PaintCompat's API 23 glyph check
// (PaintCompat.Api23Impl), under the name its caller uses.
package graphics;

import android.graphics.Paint;

public final class PaintApi23 {
    private PaintApi23() {
    }

    public static boolean hasGlyph(Paint paint, String string) {
        return paint.hasGlyph(string);
    }
}
