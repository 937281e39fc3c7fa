package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obrezo.app.R;
import com.obrezo.app.views.ArtworkStackView;
import com.obrezo.app.views.SmallFollowButton;

/**
 * The expanded player's screen. Its fragment, the fragment's observer and the companion ad
 * listener each read it under their own names (the controls row is playerControls and controls,
 * the options card moreOptions and card, the companion ad area displayInfoLayout and
 * adContainer), so each view is kept under every name a reader uses. The views that the binder
 * checks but does not hand over are looked up in the screen.
 */
public final class FragmentPlayerExpandedBinding implements ViewBinding {
    public final View rootView;

    public final ListItemBinding bannerAdBottom;

    public final ImageView adPlaceholder;

    public final ArtworkStackView artworkStack;

    public final LinearLayout displayInfoLayout;

    public final LinearLayout adContainer;

    public final LinearLayout layoutFrame;

    public final View paddingView;

    public final View backgroundView;

    public final SmallFollowButton followButton;

    public final PlayerControlsBinding playerControls;

    public final PlayerControlsBinding controls;

    /** Absent from some layouts, so it may be null. */
    public final LinearLayout playerContentLayout;

    public final ImageView shareButtonItemImageView;

    public final RelativeLayout shareRelativeLayout;

    public final CardBinding moreOptions;

    public final CardBinding card;

    public final TextView subtitleView;

    public final TextView titleView;

    public final View trackDetailsLayout;

    public final View advertisementView;

    public final View actionButton;

    public final View sleepTimerProgressRelativeLayout;

    public final View sleepTimerButtonRelativeLayout;

    public final View sleepTimerAddRelativeLayout;

    public FragmentPlayerExpandedBinding(View rootView, ListItemBinding bannerAdBottom,
            ImageView adPlaceholder, ArtworkStackView artworkStack, LinearLayout displayInfoLayout,
            LinearLayout layoutFrame, View paddingView, View backgroundView,
            SmallFollowButton followButton, PlayerControlsBinding playerControls,
            LinearLayout playerContentLayout, TextView sectionTitle, ImageView shareButtonItemImageView,
            RelativeLayout shareRelativeLayout, CardBinding moreOptions, TextView subtitleView,
            RelativeLayout trackInfoLayout, TextView titleView) {
        this.rootView = rootView;
        this.bannerAdBottom = bannerAdBottom;
        this.adPlaceholder = adPlaceholder;
        this.artworkStack = artworkStack;
        this.displayInfoLayout = displayInfoLayout;
        // The companion ad loader fills the display info layout, which is where the layout
        // listener looks for the ad image.
        this.adContainer = displayInfoLayout;
        this.layoutFrame = layoutFrame;
        this.paddingView = paddingView;
        this.backgroundView = backgroundView;
        this.followButton = followButton;
        this.playerControls = playerControls;
        this.controls = playerControls;
        this.playerContentLayout = playerContentLayout;
        this.shareButtonItemImageView = shareButtonItemImageView;
        this.shareRelativeLayout = shareRelativeLayout;
        this.moreOptions = moreOptions;
        this.card = moreOptions;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.trackDetailsLayout = rootView.findViewById(R.id.trackDetailsLayout);
        this.advertisementView = rootView.findViewById(R.id.advertisementView);
        this.actionButton = rootView.findViewById(R.id.actionButton);
        this.sleepTimerProgressRelativeLayout = rootView.findViewById(R.id.sleepTimerProgressRelativeLayout);
        this.sleepTimerButtonRelativeLayout = rootView.findViewById(R.id.sleepTimerButtonRelativeLayout);
        this.sleepTimerAddRelativeLayout = rootView.findViewById(R.id.sleepTimerAddRelativeLayout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
