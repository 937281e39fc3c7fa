// Stand-in for AndroidX Fragment's FragmentTransitionImpl (filed by the shrinker under this name,
// served only as an AAR), under the name its callers use: the transition helpers that do not
// depend on which transition library runs them.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public abstract class z0_2 {
    /** Sets epicenter to the view's bounds on the screen. */
    public static void g(Rect epicenter, View view) {
        if (view.isAttachedToWindow()) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            epicenter.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
    }
}
