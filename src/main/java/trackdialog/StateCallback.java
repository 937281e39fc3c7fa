package trackdialog;

import com.obrezo.app.ui.track.TrackDialog;

/**
 * The track dialog's name for its state observer: type 0 shows the share state, any other type
 * the vote state.
 */
public final class StateCallback extends TrackDialogStateHandler {

    public StateCallback(TrackDialog dialog, int type) {
        super(dialog, type);
    }
}
