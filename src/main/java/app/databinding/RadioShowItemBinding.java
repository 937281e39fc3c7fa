/*
 * Holds a radio show row's views together with an int mode, all passed to the constructor and
 * stored as given, with nothing looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * A radio show's row. Its holder builds it from the row's views; the views are kept as the holder names them.
 */
public final class RadioShowItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout assetContainer;
    public final TextView artistTaglineText;
    public final ImageButton followButton;
    /**
     * Typed as plain View, so any widget can serve as the action area.
     */
    public final View actionArea;
    public final ImageButton playButton;
    public final TextView showNameText;
    public final ImageView showIcon;
    public final TextView timeText;
    /**
     * Stored as passed: nothing in this class reads mode or limits its range.
     */
    public final int mode;

    public RadioShowItemBinding(FrameLayout rootView, FrameLayout assetContainer, TextView artistTaglineText, ImageButton followButton, View actionArea, ImageButton playButton, TextView showNameText, ImageView showIcon, TextView timeText, int mode) {
        this.rootView = rootView;
        this.assetContainer = assetContainer;
        this.artistTaglineText = artistTaglineText;
        this.followButton = followButton;
        this.actionArea = actionArea;
        this.playButton = playButton;
        this.showNameText = showNameText;
        this.showIcon = showIcon;
        this.timeText = timeText;
        this.mode = mode;
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout root of the row.
        return rootView;
    }
}
