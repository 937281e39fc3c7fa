// Stand-in for androidx.core.view.ViewCompat (AndroidX ships it only from Google's repository):
// the framework's own View calls.
package androidx.core.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class ViewCompat {
    private static final WeakHashMap<View, ArrayList<OnUnhandledKeyEventListenerCompat>> unhandledKeyListeners = new WeakHashMap<>();
    // The callers only read it, which loads this class before they post to the view.
    public static final WeakHashMap<View, ViewPropertyAnimator> viewPropertyAnimatorMap = new WeakHashMap<>();

    protected ViewCompat() {}

    /**
     * Below API 28, the per-view record of unhandled-key dispatch that callers keep under a view
     * tag: the views with listeners, the captured key codes and the last event seen.
     */
    public static class UnhandledKeyEventManager {
        public static final ArrayList<java.lang.ref.WeakReference<View>> viewsWithListeners = new ArrayList<>();
        public WeakHashMap<View, Boolean> viewsContainingListeners;
        public android.util.SparseArray<java.lang.ref.WeakReference<View>> capturedKeys;
        public java.lang.ref.WeakReference<KeyEvent> lastDispatchedPreViewKeyEvent;
    }

    public interface OnUnhandledKeyEventListenerCompat {
        boolean onUnhandledKeyEvent(View v, KeyEvent event);
    }

    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsets unwrapped = insets.toWindowInsets();
        WindowInsets result = view.onApplyWindowInsets(unwrapped);
        return result == unwrapped ? insets : WindowInsetsCompat.toWindowInsetsCompat(result, view);
    }

    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsets unwrapped = insets.toWindowInsets();
        WindowInsets result = view.dispatchApplyWindowInsets(unwrapped);
        return result == unwrapped ? insets : WindowInsetsCompat.toWindowInsetsCompat(result, view);
    }

    public static void setOnApplyWindowInsetsListener(View v, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            v.setOnApplyWindowInsetsListener(null);
            return;
        }
        v.setOnApplyWindowInsetsListener((view, insets) ->
                listener.onApplyWindowInsets(view, WindowInsetsCompat.toWindowInsetsCompat(insets, view)).toWindowInsets());
    }

    /** The animator of the view's properties. */
    public static ViewPropertyAnimatorCompat animate(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    // Offers a key event that nothing else took to the listeners of the view and its parents.
    public static boolean dispatchUnhandledKeyEventBeforeCallback(View root, KeyEvent evt) {
        if (evt.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        View focused = root.findFocus();
        for (View v = focused != null ? focused : root; v != null; ) {
            ArrayList<OnUnhandledKeyEventListenerCompat> listeners = unhandledKeyListeners.get(v);
            if (listeners != null) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    if (listeners.get(i).onUnhandledKeyEvent(v, evt)) {
                        return true;
                    }
                }
            }
            if (v == root) {
                break;
            }
            Object parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return false;
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }

    // Elevation plus translationZ: the drawing order that a z-sorted child list follows.
    public static float getZ(View view) {
        return view.getZ();
    }

    public static void setTransitionName(View view, String transitionName) {
        view.setTransitionName(transitionName);
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
