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
    // The rows that show for a liked and for a disliked track; the vote section holds the other two.
    public final ContainerBinding upVoteContainer;
    public final ContainerBinding downVoteContainer;

    public DialogTrackBinding(LinearLayout rootView, ContainerBinding likeContainer, ContainerBinding dislikeContainer,
            TextView actionPauseTextView, TextView actionPlayTextView, ContainerBinding downVoteContainer,
            ContainerBinding upVoteContainer, View divider, AppCompatTextView actionShareTextView,
            ProgressBar likeProgressBar, ProgressBar shareProgressBar, ImageView trackImageView,
            TextView subtitleTextView, TextView titleTextView, LinearLayout voteSection) {
        this.rootView = rootView;
        // TrackDialog's listeners 0 and 1 (likeAction, dislikeAction) toggle the like, 2 and 3
        // (channelAction, playlistAction) the dislike: the vote section's Like and the up-vote row
        // toggle the like, its Dislike and the down-vote row the dislike.
        this.likeAction = likeContainer;
        this.dislikeAction = upVoteContainer;
        this.channelAction = dislikeContainer;
        this.playlistAction = downVoteContainer;
        this.actionPauseTextView = actionPauseTextView;
        this.actionPlayTextView = actionPlayTextView;
        this.divider = divider;
        this.actionShareTextView = actionShareTextView;
        this.likeProgressBar = likeProgressBar;
        this.shareProgressBar = shareProgressBar;
        this.trackImageView = trackImageView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.voteSection = voteSection;
        this.upVoteContainer = upVoteContainer;
        this.downVoteContainer = downVoteContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
