/*
 * Dispatches one observed value to one of four handlers on a playlist context menu, with the
 * handler chosen by caseIndex. Case 0 fills the header from a Playlist, or shows a toast and
 * dismisses the menu when the playlist is null. Case 1 turns a PlaylistAction into a toast. Case 2
 * sets the follow control for true, false or unknown. Any other index shows either the play
 * controls or the locked panel for a PlaybackState. Every handler writes to the same menu's
 * binding and resources, and each one that completes returns Unit.
 */
package app.playlist.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.Unit;
import app.databinding.PlaylistCellContextMenuBinding;
import kotlin.NoWhenBranchMatchedException;
import app.format.ContentAvailabilityFormatter;
import kotlin.jvm.functions.Function1;
import app.model2.ImageSet;
import app.playlist2.PlaybackState;
import app.playlist2.PlaylistAction;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import catalog.Curator;
import catalog.Playlist;
import com.obrezo.app.ui.playlistBrowsing.PlaylistCellContextMenu;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

public final class PlaylistCellContextMenuLambda extends Lambda implements Function1 {
    // Selects which of the menu's observers this instance implements.
    public final int caseIndex;
    /**
     * The menu that every branch reads from and writes to, through its binding, resources, view
     * models and activity.
     */
    public final PlaylistCellContextMenu menu;

    /**
     * super(1) declares an arity of one to match Function1. The index is stored without a range
     * check, so any value other than 0, 1 or 2 runs the playback handler.
     */
    public PlaylistCellContextMenuLambda(PlaylistCellContextMenu playlistCellContextMenu, int i) {
        super(1);
        this.caseIndex = i;
        this.menu = playlistCellContextMenu;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PlaylistCellContextMenu playlistCellContextMenu = this.menu;
        switch (this.caseIndex) {
            case 0:
                Playlist playlist = (Playlist) obj;
                // unit2 works as a flag. It stays null only when the playlist is null, so the
                // toast-and-dismiss block below runs only for a missing playlist.
                Unit unit2 = null;
                if (playlist != null) {
                    KProperty[] delegatedProperties = PlaylistCellContextMenu.delegatedProperties;
                    PlaylistCellContextMenuBinding binding = playlistCellContextMenu.getBinding();
                    // A pixel size read from a dimension resource is passed with the playlist's
                    // images to ContentAvailabilityFormatter.imageUrl, and Glide loads the
                    // resulting URL into playlistImage.
                    int dimensionPixelSize = playlistCellContextMenu.getResources().getDimensionPixelSize(2131165581);
                    RequestManager with = Glide.with(playlistCellContextMenu);
                    List imageSets = ImageSet.imageKeyOrder;
                    with.load(ContentAvailabilityFormatter.imageUrl(dimensionPixelSize, playlist.getImages()))
                            .into(binding.playlistImage);
                    binding.playlistTitle.setText(playlist.name);
                    Curator curator = playlist.curator;
                    // The name is null when the curator is missing or has no name. In that case
                    // the label is set to GONE (8) and its text is left as it was; otherwise it is
                    // set to VISIBLE (0) and given the formatted text.
                    String str = curator != null ? curator.name : null;
                    TextView createdByLabel = binding.createdByLabel;
                    Intrinsics.checkNotNullExpressionValue(createdByLabel, "createdByLabel");
                    createdByLabel.setVisibility(str != null ? 0 : 8);
                    if (str != null) {
                        createdByLabel.setText(playlistCellContextMenu.getResources().getString(2132082913, str));
                    }
                    unit2 = unit;
                }
                if (unit2 == null) {
                    KProperty[] delegatedProperties3 = PlaylistCellContextMenu.delegatedProperties;
                    // The toast text is formatted with the playlistId taken from the args held in
                    // contextViewModel and shown with duration 1 (LENGTH_LONG). The menu is then
                    // dismissed.
                    Toast.makeText(playlistCellContextMenu.requireActivity(), playlistCellContextMenu.getString(2132083482, String.valueOf(((PlaylistCellContextMenuArgs) playlistCellContextMenu.contextViewModel.getValue()).playlistId)), 1).show();
                    playlistCellContextMenu.dismiss();
                }
                return unit;
            case 1:
                PlaylistAction playlistAction = (PlaylistAction) obj;
                // The playlist is read from the view model's playlistState when the action
                // arrives, not when this object was built.
                Playlist playlist2 = (Playlist) playlistCellContextMenu.getViewModel().playlistState.getValue();
                if (playlistAction != null) {
                    int ordinal = playlistAction.ordinal();
                    String string;
                    // Ordinals 0 and 1 need a named playlist: with no playlist or no name, no
                    // toast is shown. With a name such as "Chill", each ordinal picks its own
                    // format string filled with "Chill". Ordinals 2 to 4 use fixed strings, and
                    // any higher ordinal throws NoWhenBranchMatchedException. A null action shows
                    // nothing.
                    if (ordinal == 0 || ordinal == 1) {
                        if (playlist2 == null || playlist2.name == null) {
                            return unit;
                        }
                        string = playlistCellContextMenu.getString(ordinal == 0 ? 2132083849 : 2132083852, playlist2.name);
                    } else if (ordinal == 2) {
                        string = playlistCellContextMenu.getString(2132082983);
                    } else if (ordinal == 3) {
                        string = playlistCellContextMenu.getString(2132082988);
                    } else if (ordinal == 4) {
                        string = playlistCellContextMenu.getString(2132082976);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    Intrinsics.checkNotNull(string);
                    Toast.makeText(playlistCellContextMenu.requireActivity(), string, 1).show();
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                KProperty[] delegatedProperties4 = PlaylistCellContextMenu.delegatedProperties;
                playlistCellContextMenu.getClass();
                // TRUE and FALSE each set their own icon and label and restore full opacity. A
                // null value keeps the previous icon and label and dims the container to 0.33.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    PlaylistCellContextMenuBinding binding2 = playlistCellContextMenu.getBinding();
                    binding2.followIcon.setImageResource(2131231407);
                    binding2.followLabel.setText(2132083477);
                    binding2.followContainer.setAlpha(1.0f);
                } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    PlaylistCellContextMenuBinding binding3 = playlistCellContextMenu.getBinding();
                    binding3.followIcon.setImageResource(2131231372);
                    binding3.followLabel.setText(2132083473);
                    binding3.followContainer.setAlpha(1.0f);
                } else {
                    if (bool != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    playlistCellContextMenu.getBinding().followContainer.setAlpha(0.33f);
                }
                return unit;
            default:
                // A null state fails at checkNotNull before any view is touched.
                PlaybackState playbackState = (PlaybackState) obj;
                Intrinsics.checkNotNull(playbackState);
                KProperty[] delegatedProperties5 = PlaylistCellContextMenu.delegatedProperties;
                PlaylistCellContextMenuBinding binding4 = playlistCellContextMenu.getBinding();
                View playbackStateLoader = binding4.playbackStateLoader;
                Intrinsics.checkNotNullExpressionValue(playbackStateLoader, "playbackStateLoader");
                // The loader is hidden as soon as any state arrives.
                playbackStateLoader.setVisibility(8);
                View playPlaylistContainer = binding4.playPlaylistContainer;
                Intrinsics.checkNotNullExpressionValue(playPlaylistContainer, "playPlaylistContainer");
                PlaybackState playbackState2 = PlaybackState.Locked;
                // The two containers are mutually exclusive: Locked shows lockedContainer and
                // hides the play controls, and every other state does the reverse.
                playPlaylistContainer.setVisibility(playbackState != playbackState2 ? 0 : 8);
                View lockedContainer = binding4.lockedContainer;
                Intrinsics.checkNotNullExpressionValue(lockedContainer, "lockedContainer");
                lockedContainer.setVisibility(playbackState == playbackState2 ? 0 : 8);
                // Icon and label are updated only for unlocked states. Playing selects one pair of
                // resources, and any other unlocked state selects the other pair.
                if (playbackState != playbackState2) {
                    PlaybackState playbackState3 = PlaybackState.Playing;
                    binding4.playIcon.setImageResource(playbackState == playbackState3 ? 2131230994 : 2131230995);
                    binding4.playLabel.setText(playbackState == playbackState3 ? 2132083475 : 2132083476);
                }
                return unit;
        }
    }
}
