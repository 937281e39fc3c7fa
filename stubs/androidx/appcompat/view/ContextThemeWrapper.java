// Stand-in for AppCompat's androidx.appcompat.view.ContextThemeWrapper: a context that applies its
// own theme over the wrapped one. The platform's ContextThemeWrapper does the same work, so the
// stand-in leaves it to that class.
package androidx.appcompat.view;

import android.content.Context;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
