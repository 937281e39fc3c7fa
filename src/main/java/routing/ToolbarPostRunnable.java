package routing;

import android.view.View;
import android.view.ViewGroup;

import com.obrezo.app.ui.MainActivity;

/**
 * Work posted to a view so it runs after the view's first layout; kind picks which.
 */
public final class ToolbarPostRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final MainActivity activity;

    public ToolbarPostRunnable(int kind, View view, MainActivity activity) {
        this.kind = kind;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The centered toolbar is inflated without a theme parent, so it takes the action bar's
        // height from the activity to line up with the main toolbar.
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = this.activity.getActionBarHeight();
            this.view.setLayoutParams(layoutParams);
        }
    }
}
