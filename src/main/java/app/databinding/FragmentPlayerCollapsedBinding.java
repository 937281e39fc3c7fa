/*
 * Holds the collapsed player bar's views in public final fields for the fragment and its updater.
 * The constructor takes 9 views and fills 11 fields. artwork repeats collapsedArtImageView and
 * collapsedPlayButton repeats playPauseButton, so either name reaches one view. getRoot returns
 * rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of the collapsed player bar. The updater reads the artwork, the play button, the title
 * and the progress bar under short names, the fragment under the layout's collapsed* names: both
 * name the same views.
 */
public final class FragmentPlayerCollapsedBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout collapsedAdImageViewContainer;
    public final TextView collapsedAdInfoLabel;
    public final ImageView collapsedArtImageView;
    public final ImageView artwork;
    public final TextView collapsedOnAirLabel;
    public final ImageButton playPauseButton;
    public final ImageButton collapsedPlayButton;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final TextView collapsedSecondaryInfoLabel;

    /**
     * rootView and collapsedAdImageViewContainer are both FrameLayouts side by side, so swapping
     * them compiles and makes getRoot return the ad container. The four TextView slots carry the
     * same risk.
     */
    public FragmentPlayerCollapsedBinding(FrameLayout rootView, FrameLayout collapsedAdImageViewContainer,
                                          TextView collapsedAdInfoLabel, ImageView collapsedArtImageView,
                                          TextView collapsedOnAirLabel, ImageButton playPauseButton, TextView titleText,
                                          ProgressBar progressBar, TextView collapsedSecondaryInfoLabel) {
        this.rootView = rootView;
        this.collapsedAdImageViewContainer = collapsedAdImageViewContainer;
        this.collapsedAdInfoLabel = collapsedAdInfoLabel;
        this.collapsedArtImageView = collapsedArtImageView;
        // Takes the parameter, not the field, so the alias is right whatever order these lines run
        // in.
        this.artwork = collapsedArtImageView;
        this.collapsedOnAirLabel = collapsedOnAirLabel;
        this.playPauseButton = playPauseButton;
        this.collapsedPlayButton = playPauseButton;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.collapsedSecondaryInfoLabel = collapsedSecondaryInfoLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
