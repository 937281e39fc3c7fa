// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat (AndroidX core, served only as
// an AAR): the soft keyboard of a view's window.
package androidx.core.view;

import android.view.View;

public final class SoftwareKeyboardControllerCompat {
    public final View view;

    public SoftwareKeyboardControllerCompat(View view) {
        this.view = view;
    }
}
