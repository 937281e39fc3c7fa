/*
 * Holds the views of one followed-item row as public final fields, so a holder can reach each view
 * without looking it up again. The constructor copies each argument into the field of the same
 * name and does no checks. getRoot hands back rootView as the row's outermost view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.obrezo.app.views.SmallFollowButton;
import androidx.viewbinding.ViewBinding;

/**
 * A followed item's row. Its holder builds it from the row's views; the views are kept as the holder names them.
 */
public final class FollowRowBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout frame;
    public final TextView labelView;
    public final ImageButton firstButton;
    public final View separator;
    public final SmallFollowButton followButton;
    public final View overlay;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final ImageButton fourthButton;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final TextView titleView;

    /**
     * Arguments are positional, and four of them are ImageButtons and three are TextViews.
     * Swapping two of the same type, say secondButton and thirdButton, still compiles and wires
     * each caller to the other view.
     */
    public FollowRowBinding(FrameLayout rootView, FrameLayout frame, TextView labelView, ImageButton firstButton, View separator, SmallFollowButton followButton, View overlay, ImageButton secondButton, ImageButton thirdButton, ImageButton fourthButton, TextView subtitleView, ImageView imageView, TextView titleView) {
        this.rootView = rootView;
        this.frame = frame;
        this.labelView = labelView;
        this.firstButton = firstButton;
        this.separator = separator;
        this.followButton = followButton;
        this.overlay = overlay;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
