// Stand-in for AndroidX core (androidx.core:core), which comes only as an AAR.
package androidx.core.view.accessibility;

import android.view.View;

/**
 * An accessibility action performed on a view. Its callers name the library's perform twice: the
 * drawer layout's dismiss action as closeDrawer, the pager's and swipe-dismiss actions as perform;
 * each implementation gives one, and the other name runs it.
 */
public interface AccessibilityViewCommand {
    default boolean closeDrawer(View view) {
        return perform(view);
    }

    default boolean perform(View view) {
        return closeDrawer(view);
    }
}
