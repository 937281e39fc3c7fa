package resources;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

import androidx.core.content.res.ResourcesCompat;

/**
 * Sets parts of a text in one of the app's bundled fonts.
 */
public final class FontLoader {
    private FontLoader() {
    }

    /** A span that draws the text it covers in the font resource fontRes. */
    public static TypefaceSpan getFont(Context context, int fontRes) {
        Typeface typeface = ResourcesCompat.getFont(context, fontRes);
        return new TypefaceSpan(typeface);
    }
}
