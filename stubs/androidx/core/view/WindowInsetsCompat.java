// Stand-in for androidx.core.view.WindowInsetsCompat (AndroidX ships it only from Google's repository):
// a wrapper of the framework's WindowInsets.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    private final WindowInsets insets;
    /** The insets of a type mask (WindowInsets.Type), under the name the callers use. */
    public final Impl impl = new Impl();

    public final class Impl {
        public androidx.core.graphics.Insets getInsets(int typeMask) {
            android.graphics.Insets value = insets.getInsets(typeMask);
            return androidx.core.graphics.Insets.of(value.left, value.top, value.right, value.bottom);
        }
    }

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    /**
     * This overload ignores the view, unlike AndroidX, which copies the root window insets and
     * root view bounds from a view attached to a window; neither overload rejects null insets,
     * which AndroidX does by throwing.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    @SuppressWarnings("deprecation")
    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    @SuppressWarnings("deprecation")
    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    @SuppressWarnings("deprecation")
    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    @SuppressWarnings("deprecation")
    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    @SuppressWarnings("deprecation")
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return new WindowInsetsCompat(insets.consumeSystemWindowInsets());
    }

    @SuppressWarnings("deprecation")
    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
