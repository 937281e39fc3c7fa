// Stand-in for AndroidX core (androidx.core:core), which comes only as an AAR.
package androidx.core.view.accessibility;

import android.view.View;

/**
 * An accessibility action performed on a view; the drawer layout's dismiss action, its one
 * implementation here, names perform as closeDrawer.
 */
public interface AccessibilityViewCommand {
    boolean closeDrawer(View view);
}
