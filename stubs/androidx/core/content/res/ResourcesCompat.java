// Stand-in for androidx.core.content.res.ResourcesCompat (AndroidX ships it only from Google's repository).
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ResourcesCompat {

    // The value buffer that resource loading reuses per thread (callers name it).
    public static final ThreadLocal<TypedValue> sTempTypedValue = new ThreadLocal<>();

    private ResourcesCompat() {}

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }

    public static int getColor(Resources res, int id, Resources.Theme theme) {
        return res.getColor(id, theme);
    }

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }

    /** The font resource in the given style; the callback is told of the font or of the failure. */
    public static Typeface getFont(Context context, int id, TypedValue value, int style, FontCallback fontCallback) {
        context.getResources().getValue(id, value, true);
        Typeface typeface;
        try {
            typeface = Typeface.create(context.getResources().getFont(id), style);
        } catch (Resources.NotFoundException e) {
            if (fontCallback != null) {
                fontCallback.onFontRetrievalFailed(FontCallback.FAIL_REASON_FONT_LOAD_ERROR);
            }
            return null;
        }
        if (fontCallback != null) {
            fontCallback.onFontRetrieved(typeface);
        }
        return typeface;
    }

    /** Told when a font has loaded, or why it could not. */
    public abstract static class FontCallback {
        public static final int FAIL_REASON_FONT_LOAD_ERROR = -3;

        public abstract void onFontRetrieved(Typeface typeface);

        public abstract void onFontRetrievalFailed(int reason);
    }
}
