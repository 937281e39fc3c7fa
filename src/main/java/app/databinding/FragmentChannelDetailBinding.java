/*
 * Gathers the views of a channel's detail screen into one object, so the screen can reach them by
 * field instead of by lookup. The constructor takes 31 views and fills 34 final fields, because
 * three fields are second names for a view it was already given. Every other field maps to the
 * parameter of the same name. The fields are final, so the set of views is fixed once built, and
 * getRoot returns the rootView argument as the screen's outermost view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrezo.app.views.AdvancedRecyclerView;

/**
 * The views of a channel's detail screen. The artwork is also the view the screen makes
 * clickable (artworkView), the favorite button is the follow button its click handler dims, and
 * the play button is the lock button the locked layout rewires; each pair holds the same view.
 */
public final class FragmentChannelDetailBinding implements ViewBinding {
    public final View rootView;
    /**
     * channelImage and artworkView are one object, so a listener or image set through either name
     * is seen through the other.
     */
    public final ImageView channelImage;
    public final ImageView artworkView;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView directorText;
    /**
     * Shares its view with followButton, so dimming through one name dims what the other holds.
     */
    public final View favoriteButton;
    public final View followButton;
    public final View historyButton;
    public final View scheduleButton;
    public final ImageButton lockedIconImageButton;
    public final TextView lockedLabel;
    /**
     * Shares its view with lockButton, and a view keeps a single click listener, so a listener set
     * through either name replaces one set through the other.
     */
    public final View playButton;
    public final View lockButton;
    public final TextView playButtonStatusTextView;
    public final ImageView playPauseIconImageView;
    public final LinearLayout nowPlayingContainer;
    public final TextView nowPlayingText;
    public final TextView onAirLabel;
    public final ImageView trackImage;
    public final TextView trackTitle;
    public final ImageView trackTimeImageView;
    public final TextView trackTimeTextView;
    public final LinearLayout similarChannelsLinearLayout;
    /**
     * Declared as AdvancedRecyclerView, unlike the two RecyclerView lists below, so changing this
     * view in the layout means changing this type and the matching parameter as well.
     */
    public final AdvancedRecyclerView similarChannelsRecyclerView;
    public final TextView similarChannelsTitle;
    public final TextView showMoreUpcomingLabel;
    public final LinearLayout upcomingShowsLinearLayout;
    public final RecyclerView upcomingShowsRecyclerView;
    public final ImageView followIcon;
    public final View toggleFollowingContainer;
    public final LinearLayout recentlyPlayedLinearLayout;
    public final TextView showMoreRecentTracksLabel;
    public final RecyclerView recentlyPlayedRecyclerView;

    /**
     * Parameters are positional and many neighbours share a type: nameText, descriptionText and
     * directorText are three TextViews, and favoriteButton, historyButton and scheduleButton are
     * three Views. Swapping any two of them compiles and binds the wrong view with no error.
     */
    public FragmentChannelDetailBinding(View rootView, ImageView channelImage, TextView nameText,
                                        TextView descriptionText, TextView directorText, View favoriteButton,
                                        View historyButton, View scheduleButton, ImageButton lockedIconImageButton,
                                        TextView lockedLabel, View playButton, TextView playButtonStatusTextView,
                                        ImageView playPauseIconImageView, LinearLayout nowPlayingContainer,
                                        TextView nowPlayingText, TextView onAirLabel, ImageView trackImage,
                                        TextView trackTitle, ImageView trackTimeImageView, TextView trackTimeTextView,
                                        LinearLayout similarChannelsLinearLayout,
                                        AdvancedRecyclerView similarChannelsRecyclerView, TextView similarChannelsTitle,
                                        TextView showMoreUpcomingLabel, LinearLayout upcomingShowsLinearLayout,
                                        RecyclerView upcomingShowsRecyclerView,
                                        ImageView followIcon, View toggleFollowingContainer,
                                        LinearLayout recentlyPlayedLinearLayout, TextView showMoreRecentTracksLabel,
                                        RecyclerView recentlyPlayedRecyclerView) {
        this.rootView = rootView;
        this.channelImage = channelImage;
        // Assigns the parameter rather than this.channelImage, so this line and the two other
        // alias lines do not depend on their order relative to the originals.
        this.artworkView = channelImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.directorText = directorText;
        this.favoriteButton = favoriteButton;
        this.followButton = favoriteButton;
        this.historyButton = historyButton;
        this.scheduleButton = scheduleButton;
        this.lockedIconImageButton = lockedIconImageButton;
        this.lockedLabel = lockedLabel;
        this.playButton = playButton;
        this.lockButton = playButton;
        this.playButtonStatusTextView = playButtonStatusTextView;
        this.playPauseIconImageView = playPauseIconImageView;
        this.nowPlayingContainer = nowPlayingContainer;
        this.nowPlayingText = nowPlayingText;
        this.onAirLabel = onAirLabel;
        this.trackImage = trackImage;
        this.trackTitle = trackTitle;
        this.trackTimeImageView = trackTimeImageView;
        this.trackTimeTextView = trackTimeTextView;
        this.similarChannelsLinearLayout = similarChannelsLinearLayout;
        this.similarChannelsRecyclerView = similarChannelsRecyclerView;
        this.similarChannelsTitle = similarChannelsTitle;
        this.showMoreUpcomingLabel = showMoreUpcomingLabel;
        this.upcomingShowsLinearLayout = upcomingShowsLinearLayout;
        this.upcomingShowsRecyclerView = upcomingShowsRecyclerView;
        this.followIcon = followIcon;
        this.toggleFollowingContainer = toggleFollowingContainer;
        this.recentlyPlayedLinearLayout = recentlyPlayedLinearLayout;
        this.showMoreRecentTracksLabel = showMoreRecentTracksLabel;
        this.recentlyPlayedRecyclerView = recentlyPlayedRecyclerView;
    }

    /**
     * Returns the view passed first to the constructor. The aliases add no views to the tree, only
     * names.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
