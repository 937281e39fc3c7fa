package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.databinding.ContainerBinding;

/** The views of the track dialog; TrackDialogBinder looks them up in dialog_track. */
public final class DialogTrackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ContainerBinding channelAction;
    public final ContainerBinding playlistAction;
    public final TextView actionPauseTextView;
    public final TextView actionPlayTextView;
    public final ContainerBinding dislikeAction;
    public final ContainerBinding likeAction;
    public final View divider;
    public final AppCompatTextView actionShareTextView;
    public final ProgressBar likeProgressBar;
    public final ProgressBar shareProgressBar;
    public final ImageView trackImageView;
    public final TextView subtitleTextView;
    public final TextView titleTextView;
    public final LinearLayout voteSection;
    // The vote state handler names the like and dislike actions by the vote they stand for.
    public final ContainerBinding upVoteContainer;
    public final ContainerBinding downVoteContainer;

    public DialogTrackBinding(LinearLayout rootView, ContainerBinding channelAction, ContainerBinding playlistAction,
            TextView actionPauseTextView, TextView actionPlayTextView, ContainerBinding dislikeAction,
            ContainerBinding likeAction, View divider, AppCompatTextView actionShareTextView,
            ProgressBar likeProgressBar, ProgressBar shareProgressBar, ImageView trackImageView,
            TextView subtitleTextView, TextView titleTextView, LinearLayout voteSection) {
        this.rootView = rootView;
        this.channelAction = channelAction;
        this.playlistAction = playlistAction;
        this.actionPauseTextView = actionPauseTextView;
        this.actionPlayTextView = actionPlayTextView;
        this.dislikeAction = dislikeAction;
        this.likeAction = likeAction;
        this.divider = divider;
        this.actionShareTextView = actionShareTextView;
        this.likeProgressBar = likeProgressBar;
        this.shareProgressBar = shareProgressBar;
        this.trackImageView = trackImageView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.voteSection = voteSection;
        this.upVoteContainer = likeAction;
        this.downVoteContainer = dislikeAction;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
