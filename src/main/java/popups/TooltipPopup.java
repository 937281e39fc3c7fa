package popups;

import android.content.Context;
import android.view.View;

import dialogs.InfoDialogBuilder;

/**
 * The channel list's tip as its click listener holds it: an info dialog that points at the view
 * it is anchored to.
 */
public class TooltipPopup extends InfoDialogBuilder {
    public TooltipPopup(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    public final void setAnchor(View anchor) {
        setTarget(anchor);
    }
}
