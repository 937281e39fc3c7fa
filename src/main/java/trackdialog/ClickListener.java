package trackdialog;

import com.obrezo.app.ui.track.TrackDialog;

/**
 * The track dialog's name for its buttons' listener: the action number picks what a tap does.
 */
public final class ClickListener extends TrackDialogClickListener {

    public ClickListener(TrackDialog dialog, int action) {
        super(dialog, action);
    }
}
