// Stand-in for androidx.appcompat.widget.AppCompatDrawableManager (AppCompat ships it only as an
// AAR from Google's repository): the tint mode that AppCompat's drawables use unless told otherwise.
package androidx.appcompat.widget;

import android.graphics.PorterDuff;

public final class AppCompatDrawableManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private AppCompatDrawableManager() {
    }
}
