// Stand-in for androidx.mediarouter.app.MediaRouteButton (AndroidX ships it only as an AAR from
// Google's repository): the cast button. No media route is ever found on this host, so a click
// offers no route and the button stays disconnected.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {
    private MediaRouteDialogFactory mDialogFactory = MediaRouteDialogFactory.getDefault();

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setDialogFactory(MediaRouteDialogFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory must not be null");
        }
        mDialogFactory = factory;
    }

    /** Returns whether a route dialog was shown: never, with no route to pick from. */
    public boolean showDialog() {
        return false;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        return showDialog() || handled;
    }
}
