// Stand-in for AppCompat (androidx.appcompat:appcompat), served only as an AAR: of the delegate's
// implementation, the action mode state that its callback wrapper (merged into the app's code by
// the shrinker) reads and clears, under the names that wrapper uses, and the Back that it takes
// before the activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    public final Window window;
    public final AppCompatCallback appCompatCallback;
    /** The decor the delegate installs its content in. */
    public ViewGroup subDecor;
    public ActionMode actionMode;
    /** The bar that shows the action mode, while one shows. */
    public View actionModeView;
    /** The popup that shows the action mode when the window has no room for a bar. */
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnim;
    /** Whether back presses go to the delegate (to end the action mode) rather than the activity. */
    public boolean backCallbackEnabled;

    public AppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity);
        this.window = activity.getWindow();
        this.appCompatCallback = callback;
    }

    /** Back goes to the delegate only while an action mode is shown. */
    public void updateBackCallbackState() {
        backCallbackEnabled = actionMode != null;
    }

    // Keys reach the delegate before the activity (through its window callback in the library):
    // Back, let go while the action bar has an expanded action view, collapses it and goes no
    // further.
    boolean dispatchKeyEvent(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onBackPressed();
    }

    boolean onBackPressed() {
        ActionBar ab = getActivity() instanceof AppCompatActivity ? ((AppCompatActivity) getActivity()).getSupportActionBar() : null;
        return ab != null && ab.collapseActionView();
    }
}
