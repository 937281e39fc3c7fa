/*
 * Carries the views of the dialog shown when a playlist has played to its end. They are found
 * elsewhere and passed in together; nothing here looks them up, checks or changes them. getRoot
 * hands the FrameLayout root to whoever shows the dialog.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obrezo.app.views.FollowButton;

/** The views of the dialog shown when a playlist has played to its end. */
public final class PlaylistEndDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView artworkImage;
    public final ImageButton closeButton;
    public final FollowButton followButton;
    /**
     * The next control is a whole LinearLayout row rather than a Button, so a click listener goes
     * on the row.
     */
    public final LinearLayout nextButton;
    public final Button replayButton;

    public PlaylistEndDialogBinding(FrameLayout rootView, ImageView artworkImage, ImageButton closeButton,
            FollowButton followButton, LinearLayout nextButton, Button replayButton) {
        this.rootView = rootView;
        this.artworkImage = artworkImage;
        this.closeButton = closeButton;
        this.followButton = followButton;
        this.nextButton = nextButton;
        this.replayButton = replayButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
