/*
 * Opens the track dialog for a track shown in a channel. openChannelTrackDialog copies the
 * channel's key, id and name into channel context data and pairs it with the track's parcelable
 * form and the given image URL. It stores the result in a bundle under trackDialogData and
 * navigates through ToggleAction from this action's own controller.
 */
package app.navigation;

import app.channel.ui.ChannelObserver;

import app.channels.Channel;

import app.model2.Track;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.obrezo.app.ui.track.TrackDialogContextData;
import com.obrezo.app.ui.track.TrackDialogDataParcelable;
import com.obrezo.app.ui.track.TrackParcelableKt;

import androidx.navigation.NavController;

import app.actions.ToggleAction;

import java.io.Serializable;

public final class ChannelTrackDialogAction extends BaseNavAction implements ChannelObserver {
    public final NavController navController;

    public final int destinationId;

    public ChannelTrackDialogAction(NavController navController) {
        super(navController);
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
        // The id reported by getDestinationId; it is the same for every instance.
        this.destinationId = 2131427666;
    }

    @Override
    public final int getDestinationId() {
        return this.destinationId;
    }

    /**
     * imageUrl is not null-checked and goes into the dialog data as given.
     */
    public final void openChannelTrackDialog(Channel channel, Track track, String imageUrl) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(track, "track");
        long id = channel.id;
        String key = channel.key;
        String name = channel.name;
        TrackDialogContextData.ChannelContextData channelContextData = new TrackDialogContextData.ChannelContextData(key, id, name);
        TrackDialogDataParcelable arg = new TrackDialogDataParcelable(TrackParcelableKt.toTrackParcelable(track), imageUrl, channelContextData);
        Bundle bundle = new Bundle();
        // The argument type is constant, so the same branch is taken on every call. A type that is
        // neither Parcelable nor Serializable would make every call throw
        // UnsupportedOperationException before any navigation.
        if (Parcelable.class.isAssignableFrom(TrackDialogDataParcelable.class)) {
            bundle.putParcelable("trackDialogData", arg);
        } else {
            if (!Serializable.class.isAssignableFrom(TrackDialogDataParcelable.class)) {
                throw new UnsupportedOperationException(TrackDialogDataParcelable.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("trackDialogData", (Serializable) (Object) arg);
        }
        ToggleAction.navigate(this, this.navController, 2131427410, bundle);
    }
}
