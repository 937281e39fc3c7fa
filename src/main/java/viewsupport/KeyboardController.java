/*
 * Shows or hides the soft keyboard for one view, using the input method service from that view's
 * context; both calls return at once when the view is null.
 */
package viewsupport;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard for one view. */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }

    public void show() {
        if (view == null) {
            return;
        }
        // Focus comes first, since the input method shows the keyboard only for the focused view.
        view.requestFocus();
        inputMethodManager().showSoftInput(view, 0);
    }

    public void hide() {
        if (view == null) {
            return;
        }
        inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
