package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of a playlist's context menu. The menu reads its rows under the names of the actions
 * its click listeners take for them (playButton toggles playback, followButton is the unlock row,
 * shareButton follows, closeButton shares), its state observer reads them as containers; each
 * pair holds the same row. The menu has no row of its own for opening the playlist:
 * unfollowButton, which opens it, is the sheet itself.
 */
public final class PlaylistCellContextMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView createdByLabel;
    public final LinearLayout followContainer;
    public final LinearLayout followButton;
    public final ImageView followIcon;
    public final TextView followLabel;
    public final LinearLayout lockedActionContainer;
    public final LinearLayout unfollowButton;
    public final LinearLayout lockedContainer;
    public final ImageView playIcon;
    public final TextView playLabel;
    public final LinearLayout playPlaylistContainer;
    public final LinearLayout playButton;
    public final FrameLayout playbackStateLoader;
    public final ImageView playlistImage;
    public final TextView playlistTitle;
    public final LinearLayout shareContainer;
    public final LinearLayout shareButton;
    public final LinearLayout closeButton;

    public PlaylistCellContextMenuBinding(LinearLayout rootView, TextView createdByLabel, LinearLayout followContainer,
                                          ImageView followIcon, TextView followLabel, LinearLayout lockedActionContainer,
                                          LinearLayout lockedContainer, ImageView playIcon, TextView playLabel,
                                          LinearLayout playPlaylistContainer, FrameLayout playbackStateLoader,
                                          ImageView playlistImage, TextView playlistTitle, LinearLayout shareContainer) {
        this.rootView = rootView;
        this.createdByLabel = createdByLabel;
        this.followContainer = followContainer;
        this.shareButton = followContainer;
        this.followIcon = followIcon;
        this.followLabel = followLabel;
        this.lockedActionContainer = lockedActionContainer;
        this.followButton = lockedActionContainer;
        this.lockedContainer = lockedContainer;
        this.playIcon = playIcon;
        this.playLabel = playLabel;
        this.playPlaylistContainer = playPlaylistContainer;
        this.playButton = playPlaylistContainer;
        this.playbackStateLoader = playbackStateLoader;
        this.playlistImage = playlistImage;
        this.playlistTitle = playlistTitle;
        this.shareContainer = shareContainer;
        this.closeButton = shareContainer;
        this.unfollowButton = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
