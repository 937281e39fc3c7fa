// Stands in for Jetpack Compose UI's focus interop helpers for embedded views (getEmbeddedView,
// getCurrentlyFocusedRect, containsDescendant), under the name its callers use.
package app.ui.animation;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.focus.FocusOwner;

public final class FocusTraversalUtils {
    private FocusTraversalUtils() {
    }

    public static View getHostView(FocusHostNode node) {
        return node.hostView;
    }

    /**
     * The bounds of what has focus in the owner view, in the hosted view's coordinates, or null
     * when nothing in the owner has focus.
     */
    public static Rect findFocusRect(FocusOwner focusOwner, View ownerView, View hostView) {
        View focused = ownerView.findFocus();
        if (focused == null) {
            return null;
        }
        int[] focusedLocation = new int[2];
        int[] hostLocation = new int[2];
        focused.getLocationOnScreen(focusedLocation);
        hostView.getLocationOnScreen(hostLocation);
        int left = focusedLocation[0] - hostLocation[0];
        int top = focusedLocation[1] - hostLocation[1];
        return new Rect(left, top, left + focused.getWidth(), top + focused.getHeight());
    }

    // A target counts only when it lies inside the hosted view.
    public static boolean isValidTarget(View hostView, View target) {
        if (!(hostView instanceof ViewGroup)) {
            return false;
        }
        for (Object parent = target.getParent(); parent != null; parent = ((android.view.ViewParent) parent).getParent()) {
            if (parent == hostView) {
                return true;
            }
        }
        return false;
    }
}
