// Stand-in for androidx.appcompat.widget.AppCompatDrawableManager (AppCompat ships it only as an
// AAR from Google's repository): the tint mode that AppCompat's drawables use unless told otherwise,
// and the shared manager that loads drawables through ResourceManagerInternal.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class AppCompatDrawableManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private static AppCompatDrawableManager instance;

    private final ResourceManagerInternal resourceManager = ResourceManagerInternal.get();

    private AppCompatDrawableManager() {
    }

    public static synchronized AppCompatDrawableManager get() {
        if (instance == null) {
            instance = new AppCompatDrawableManager();
        }
        return instance;
    }

    public synchronized Drawable getDrawable(Context context, int resId) {
        return resourceManager.getDrawable(context, resId);
    }

    public synchronized Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
        return resourceManager.getDrawable(context, resId, failIfNotKnown);
    }
}
