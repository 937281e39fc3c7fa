/*
 * Holds a show row's root view and its ShowActions callbacks, and builds a RadioShowItemBinding
 * from that root on request. createBinding looks up ten children of the root in a fixed order,
 * stops at the first missing one and throws a NullPointerException naming it. When all are
 * present, it returns a binding over the root and eight of those children. Each call repeats all
 * the lookups and returns a new binding object.
 */
package app.dalvalix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shows.ShowActions;

import app.databinding.RadioShowItemBinding;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ShowActions callbacks;
    /**
     * The same view as itemView, kept in its own field for createBinding.
     */
    public final View rootView;

    public ItemViewHolder(ShowActions callbacks, View rootView) {
        super(rootView);
        this.callbacks = callbacks;
        this.rootView = rootView;
    }

    /**
     * The root must inflate the expected layout. It is cast to FrameLayout, so another root type
     * fails with ClassCastException once all the children are found.
     */
    public final RadioShowItemBinding createBinding() {
        final View view = this.rootView;

        // missingViewId is set to each id just before its lookup, so a failed lookup is reported
        // by the throw below. If the first lookup fails, the asset container's id is reported.
        int missingViewId = 2131427386;
        final FrameLayout assetContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131427386);
        if (assetContainer != null) {
            missingViewId = 2131427544;
            final TextView artistTaglineText = (TextView) ViewBindings.findChildViewById(view, 2131427544);
            if (artistTaglineText != null) {
                missingViewId = 2131427795;
                final ImageButton followButton = (ImageButton) ViewBindings.findChildViewById(view, 2131427795);
                if (followButton != null) {
                    missingViewId = 2131427826;
                    final View actionArea = ViewBindings.findChildViewById(view, 2131427826);
                    if (actionArea != null) {
                        missingViewId = 2131428730;
                        final ImageButton playButton = (ImageButton) ViewBindings.findChildViewById(view, 2131428730);
                        if (playButton != null) {
                            missingViewId = 2131428764;
                            final TextView showNameText = (TextView) ViewBindings.findChildViewById(view, 2131428764);
                            if (showNameText != null) {
                                missingViewId = 2131428819;
                                // This RelativeLayout, and the one checked below, must exist but
                                // are not part of the returned binding.
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131428819) != null) {
                                    missingViewId = 2131428820;
                                    final ImageView showIcon = (ImageView) ViewBindings.findChildViewById(view, 2131428820);
                                    if (showIcon != null) {
                                        missingViewId = 2131428829;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131428829) != null) {
                                            missingViewId = 2131428832;
                                            final TextView timeText = (TextView) ViewBindings.findChildViewById(view, 2131428832);
                                            if (timeText != null) {
                                                // Arguments follow the constructor's order: the
                                                // root, then the eight children in lookup order,
                                                // then a trailing int.
                                                return new RadioShowItemBinding(
                                                        (FrameLayout) view,
                                                        assetContainer,
                                                        artistTaglineText,
                                                        followButton,
                                                        actionArea,
                                                        playButton,
                                                        showNameText,
                                                        showIcon,
                                                        timeText,
                                                        1
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throw exception for missing view
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
