/*
 * Wraps a playlist header row and builds its view binding on demand. createBinding looks up the
 * header's required children under the stored root view in a fixed order. It returns a
 * PlaylistHeaderBinding holding the root and eight of those children, or throws naming the first
 * child that is missing. Each call repeats every lookup and returns a new binding.
 */
package app.playlist4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import databinding.PlaylistHeaderBinding;

import androidx.viewbinding.ViewBindings;

import com.obrezo.app.views.FollowButton;
import com.nex3z.flowlayout.FlowLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Declaring this field hides the superclass field of the same name; the constructor sets it to
     * the same view that is passed to super.
     */
    public final View itemView;

    // Each required child is looked up by raw resource id; the first missing one is reported.
    public final PlaylistHeaderBinding createBinding() {
        View view = this.itemView;
        // i always holds the id currently being looked up, so the exception below names the first
        // missing child.
        int i = 2131427542;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131427542);
        if (imageView != null) {
            i = 2131427605;
            // This ConstraintLayout, the Guideline and the LinearLayout at 2131428045 must exist,
            // but none of them is passed into the binding.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131427605)) != null) {
                i = 2131427650;
                if (((Guideline) ViewBindings.findChildViewById(view, 2131427650)) != null) {
                    i = 2131427798;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131427798);
                    if (textView != null) {
                        i = 2131427985;
                        FollowButton followButton = (FollowButton) ViewBindings.findChildViewById(view, 2131427985);
                        if (followButton != null) {
                            i = 2131428045;
                            if (((LinearLayout) ViewBindings.findChildViewById(view, 2131428045)) != null) {
                                i = 2131428169;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131428169);
                                if (linearLayout != null) {
                                    i = 2131428606;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428606);
                                    if (linearLayout2 != null) {
                                        i = 2131428622;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428622);
                                        if (linearLayout3 != null) {
                                            i = 2131428932;
                                            FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(view, 2131428932);
                                            if (flowLayout != null) {
                                                i = 2131428989;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131428989);
                                                if (textView2 != null) {
                                                    // The root must be a RelativeLayout; any other root
                                                    // type throws ClassCastException even when all
                                                    // children were found.
                                                    return new PlaylistHeaderBinding((RelativeLayout) view, imageView, textView, followButton, linearLayout, linearLayout2, linearLayout3, flowLayout, textView2);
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
        }
        // getResourceName turns the failing id into its resource name for the message, and it
        // throws Resources.NotFoundException itself if no resource has that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public PlaylistHeaderViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
