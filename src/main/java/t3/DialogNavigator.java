package t3;

import app.model2.Track;

import com.obrezo.app.ui.track.TrackDialogContextData;

/**
 * A navigator that opens the track dialog for a track, with the context it was chosen in.
 */
public interface DialogNavigator {
    void showTrackDialog(Track track, TrackDialogContextData contextData);
}
