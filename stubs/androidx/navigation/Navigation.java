// Stand-in for androidx.navigation.Navigation (AndroidX ships it only from Google's repository).
package androidx.navigation;

import android.app.Activity;
import android.view.View;

public final class Navigation {
    // The view tag that ties a host's view to its NavController; a key outside the app's own ids.
    static final int VIEW_NAV_CONTROLLER_TAG = 0x0AF00002;

    private Navigation() {}

    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        }
        return findNavController(view);
    }

    public static NavController findNavController(View view) {
        for (View v = view; v != null; ) {
            NavController controller = getViewNavController(v);
            if (controller != null) {
                return controller;
            }
            Object parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    public static void setViewNavController(View view, NavController controller) {
        view.setTag(VIEW_NAV_CONTROLLER_TAG, controller);
    }

    // Public for the lookups that the shrinker moved out of this class (navigation.NavLookups).
    public static NavController getViewNavController(View view) {
        Object tag = view.getTag(VIEW_NAV_CONTROLLER_TAG);
        return tag instanceof NavController ? (NavController) tag : null;
    }
}
