// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat (AndroidX core, served only as
// an AAR): the soft keyboard of a view's window, and from API 30 the controller over the window's
// insets controller (Impl30), which keeps the view it works through.
package androidx.core.view;

import android.view.View;

public final class SoftwareKeyboardControllerCompat {
    public final View view;

    public SoftwareKeyboardControllerCompat(View view) {
        this.view = view;
    }

    public static final class Impl30 {
        public final View view;

        public Impl30(View view) {
            this.view = view;
        }
    }
}
