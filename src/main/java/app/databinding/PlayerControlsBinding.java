package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obrezo.app.R;

/**
 * The expanded player's controls row. The fragment and its observer read the same views under
 * their own names (the like button is also voteUp, the progress bar also liveTrackProgress), so
 * each view is kept under every name a reader uses. The play button and the two control groups
 * are not handed over by the binder and are looked up by id.
 */
public final class PlayerControlsBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final FrameLayout bufferingIndicator;

    public final RelativeLayout controlsShareRelativeLayout;

    public final TextView durationText;

    public final TextView elapsedText;

    public final TextView onAirLabel;

    public final ImageButton playerDislikeImageButton;

    public final ImageButton voteDown;

    public final ImageButton playerLikeImageButton;

    public final ImageButton voteUp;

    public final ImageButton playerListenAgainButton;

    public final ProgressBar liveTrackProgress;

    public final ProgressBar progressBar;

    public final ImageView skipButton;

    public final RelativeLayout skipTrackRelativeLayout;

    public final RelativeLayout sleepTimerButtonRelativeLayout;

    public final RelativeLayout sleepTimerRelativeLayout;

    public final TextView sleepTimerText;

    public final ImageView playPauseImageView;

    public final View primaryControlLayout;

    public final View secondaryControlLayout;

    public PlayerControlsBinding(RelativeLayout rootView, FrameLayout bufferingIndicator,
            ImageView controlsShareImageView, RelativeLayout controlsShareRelativeLayout,
            TextView durationText, TextView elapsedText, TextView onAirLabel,
            ImageButton playerDislikeImageButton, View playerDivider, FrameLayout playerLikeFrame,
            ImageButton playerLikeImageButton, FrameLayout playerListenAgainFrame,
            ImageButton playerListenAgainButton, ProgressBar progressBar, ImageView skipButton,
            RelativeLayout skipTrackRelativeLayout, RelativeLayout sleepTimerButtonRelativeLayout,
            ImageView sleepTimerImageView, TextView sleepTimerText, RelativeLayout sleepTimerView) {
        this.rootView = rootView;
        this.bufferingIndicator = bufferingIndicator;
        this.controlsShareRelativeLayout = controlsShareRelativeLayout;
        this.durationText = durationText;
        this.elapsedText = elapsedText;
        this.onAirLabel = onAirLabel;
        this.playerDislikeImageButton = playerDislikeImageButton;
        this.voteDown = playerDislikeImageButton;
        this.playerLikeImageButton = playerLikeImageButton;
        this.voteUp = playerLikeImageButton;
        this.playerListenAgainButton = playerListenAgainButton;
        this.liveTrackProgress = progressBar;
        this.progressBar = progressBar;
        this.skipButton = skipButton;
        this.skipTrackRelativeLayout = skipTrackRelativeLayout;
        this.sleepTimerButtonRelativeLayout = sleepTimerButtonRelativeLayout;
        this.sleepTimerRelativeLayout = sleepTimerView;
        this.sleepTimerText = sleepTimerText;
        // Looked up from the top of the screen the row is in: the layout may hold them beside the
        // row rather than in it.
        View screen = rootView.getRootView();
        this.playPauseImageView = (ImageView) screen.findViewById(R.id.playPauseImageView);
        this.primaryControlLayout = screen.findViewById(R.id.primaryControlLayout);
        this.secondaryControlLayout = screen.findViewById(R.id.secondaryControlLayout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
