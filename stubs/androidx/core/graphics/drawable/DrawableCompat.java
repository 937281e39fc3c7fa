// Stand-in for androidx.core.graphics.drawable.DrawableCompat (AndroidX ships it only from Google's repository).
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    private DrawableCompat() {}

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        drawable.setTintMode(tintMode);
    }

    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    /**
     * This stub always returns the drawable it is given, whereas AndroidX returns the inner
     * drawable when handed one of its own wrappers.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Drawable> T unwrap(Drawable drawable) {
        return (T) drawable;
    }
}
