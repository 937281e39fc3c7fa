// Stands in for Jetpack Compose UI's focus interop helpers (toAndroidFocusDirection,
// requestInteropFocus), under the name its callers use.
package n0;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public final class FocusTraversal {
    private FocusTraversal() {
    }

    // Enter and Exit have no Android direction.
    public static Integer toAndroidDirection(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    /**
     * Moves focus into the view: straight onto it when it takes focus itself, else onto the child
     * the platform finds from the rectangle or the focused child in the direction.
     */
    public static boolean moveFocus(View view, Integer direction, Rect rect) {
        if (direction == null) {
            return view.requestFocus();
        }
        int androidDirection = direction;
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(androidDirection, rect);
        }
        if (view.isFocused()) {
            return true;
        }
        if (view.isFocusable() && !view.hasFocus()) {
            return view.requestFocus(androidDirection, rect);
        }
        ViewGroup group = (ViewGroup) view;
        if (rect != null) {
            View next = FocusFinder.getInstance().findNextFocusFromRect(group, rect, androidDirection);
            return next != null ? next.requestFocus(androidDirection, rect) : view.requestFocus(androidDirection, rect);
        }
        View focused = view.hasFocus() ? view.findFocus() : null;
        View next = FocusFinder.getInstance().findNextFocus(group, focused, androidDirection);
        return next != null ? next.requestFocus(androidDirection) : view.requestFocus(androidDirection);
    }
}
