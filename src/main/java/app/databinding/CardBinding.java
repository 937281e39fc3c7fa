/*
 * Holds the views of a card that exists in two layouts, one rooted in a ConstraintLayout and one
 * in a RelativeLayout, behind a single set of fields. Each constructor fills every field and
 * records in layoutType which layout it came from, and getView uses that value to pick the cast
 * for the root. The slots first through seventh hold views of different types in the two layouts,
 * so code reading them must know which constructor built the binding.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;

import app.viewholder.HasView;

public final class CardBinding implements HasView {
    public final ViewGroup root;

    public final ImageView icon;

    public final View badge;

    public final TextView label1;

    public final TextView label2;

    public final View first;

    public final View second;

    public final View third;

    public final View sixth;

    public final View fourth;

    public final View seventh;

    public final View fifth;

    /**
     * 0 when built by the ConstraintLayout constructor, 1 when built by the RelativeLayout one;
     * nothing here sets any other value.
     */
    public final int layoutType;

    public CardBinding(ConstraintLayout root, ImageView icon, View badge, TextView label1,
                        ImageView first, View third, ImageView second, TextView label2,
                        TextView sixth, View fourth, TextView seventh, View fifth) {
        layoutType = 0;
        this.root = root;
        this.icon = icon;
        this.badge = badge;
        this.label1 = label1;
        this.first = first;
        this.third = third;
        this.second = second;
        this.label2 = label2;
        this.sixth = sixth;
        this.fourth = fourth;
        this.seventh = seventh;
        this.fifth = fifth;
    }

    /**
     * In this layout first through seventh hold containers, a toggle button and a media route
     * button, while the other constructor puts image views and text views into some of the same
     * slots.
     */
    public CardBinding(RelativeLayout root, RelativeLayout first,
                        AppCompatToggleButton second, FrameLayout third,
                        RelativeLayout fourth, TextView label1, MediaRouteButton fifth, View badge,
                        FrameLayout sixth, TextView label2, ImageView icon,
                        RelativeLayout seventh) {
        layoutType = 1;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.label1 = label1;
        this.fifth = fifth;
        this.badge = badge;
        this.sixth = sixth;
        this.label2 = label2;
        this.icon = icon;
        this.seventh = seventh;
    }

    // The expanded player shows or hides the info icon with its container, the frame laid out
    // before the icon in the card.
    public final View getInfoIconContainer() {
        return third;
    }

    @Override
    public final View getView() {
        // The cast checks the root against the type its constructor took; in both cases the same
        // object comes back.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (RelativeLayout) root;
        }
    }
}
