// Stand-in for a library's view animation helpers (served only as an AAR, their start step merged
// into the caller), under the name its caller uses.
package app.ui;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Ends what still animates the view, so a new animator starts from its current values. */
    public static void prepareForAnimation(View view) {
        view.animate().cancel();
        view.clearAnimation();
    }
}
