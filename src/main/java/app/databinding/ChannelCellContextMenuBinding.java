package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of a channel's context menu. The menu reads its rows under the names of the actions
 * its click listener takes for them (playButton toggles playback, channelDetailsButton is the
 * unlock row, cancelButton shares, favoriteButton follows), its state observer reads them as
 * containers; each pair holds the same row. The menu has no row of its own for opening the
 * channel: shareButton, which opens it, is the sheet itself.
 */
public final class ChannelCellContextMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView channelImage;
    public final TextView channelName;
    public final LinearLayout favoriteContainer;
    public final LinearLayout favoriteButton;
    public final LinearLayout followButton;
    public final ImageView favoriteIcon;
    public final TextView favoriteText;
    public final LinearLayout lockedActionContainer;
    public final LinearLayout channelDetailsButton;
    public final LinearLayout lockedContainer;
    public final LinearLayout playChannelContainer;
    public final LinearLayout playButton;
    public final ImageView playbackIcon;
    public final TextView playbackText;
    public final FrameLayout playbackStateLoader;
    public final LinearLayout shareChannelContainer;
    public final LinearLayout shareButton;
    public final LinearLayout cancelButton;

    public ChannelCellContextMenuBinding(LinearLayout rootView, ImageView channelImage, TextView channelName,
                                         LinearLayout favoriteContainer, ImageView favoriteIcon, TextView favoriteText,
                                         LinearLayout lockedActionContainer, LinearLayout lockedContainer,
                                         LinearLayout playChannelContainer, ImageView playbackIcon, TextView playbackText,
                                         FrameLayout playbackStateLoader, LinearLayout shareChannelContainer) {
        this.rootView = rootView;
        this.channelImage = channelImage;
        this.channelName = channelName;
        this.favoriteContainer = favoriteContainer;
        this.favoriteButton = favoriteContainer;
        this.followButton = favoriteContainer;
        this.favoriteIcon = favoriteIcon;
        this.favoriteText = favoriteText;
        this.lockedActionContainer = lockedActionContainer;
        this.channelDetailsButton = lockedActionContainer;
        this.lockedContainer = lockedContainer;
        this.playChannelContainer = playChannelContainer;
        this.playButton = playChannelContainer;
        this.playbackIcon = playbackIcon;
        this.playbackText = playbackText;
        this.playbackStateLoader = playbackStateLoader;
        this.shareChannelContainer = shareChannelContainer;
        this.shareButton = rootView;
        this.cancelButton = shareChannelContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
