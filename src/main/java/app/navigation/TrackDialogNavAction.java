/*
 * Opens the track dialog for a track, using context data supplied by the caller. openTrackDialog
 * takes the image URL from the track itself and pairs it with the track's parcelable form and the
 * context data under trackDialogData. It then navigates through ToggleAction, and showTrackDialog
 * only forwards to it.
 */
package app.navigation;

import app.model2.Track;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.VoteSource;

import android.os.Bundle;
import android.os.Parcelable;

import com.obrezo.app.ui.track.TrackDialogContextData;
import com.obrezo.app.ui.track.TrackDialogDataParcelable;
import com.obrezo.app.ui.track.TrackParcelableKt;

import androidx.navigation.NavController;

import app.actions.ToggleAction;

import java.io.Serializable;

public final class TrackDialogNavAction extends BaseNavAction implements VoteSource, t3.DialogNavigator {
    public final NavController navController;

    public final int destinationId;

    public TrackDialogNavAction(NavController navController) {
        super(navController);
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
        this.destinationId = 2131428144;
    }

    @Override
    public final int getDestinationId() {
        return this.destinationId;
    }

    /**
     * Neither argument is null-checked here. A null track fails at the latest when getImageUrl is
     * called, before any navigation.
     */
    public final void openTrackDialog(Track track, TrackDialogContextData contextData) {
        TrackDialogDataParcelable arg = new TrackDialogDataParcelable(TrackParcelableKt.toTrackParcelable(track), track.getImageUrl(), contextData);
        Bundle bundle = new Bundle();
        // The argument type is constant, so the same branch runs on every call. A type that is
        // neither Parcelable nor Serializable would throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TrackDialogDataParcelable.class)) {
            bundle.putParcelable("trackDialogData", arg);
        } else {
            if (!Serializable.class.isAssignableFrom(TrackDialogDataParcelable.class)) {
                throw new UnsupportedOperationException(TrackDialogDataParcelable.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("trackDialogData", (Serializable) (Object) arg);
        }
        // The argument key matches the channel dialog action's, but the destination id differs.
        ToggleAction.navigate(this, this.navController, 2131427445, bundle);
    }

    // The likes screen's vote list opens the dialog through its navigator under this name.
    @Override
    public final void showTrackDialog(Track track, TrackDialogContextData contextData) {
        openTrackDialog(track, contextData);
    }
}
