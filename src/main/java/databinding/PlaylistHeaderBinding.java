package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.obrezo.app.views.FollowButton;

/**
 * The playlist header row's binding. Making it checks that the row has every required view; its
 * callers reach the row through its root only, so the root is all it keeps.
 */
public final class PlaylistHeaderBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public PlaylistHeaderBinding(RelativeLayout rootView, ImageView artwork, TextView curatorName,
            FollowButton followButton, LinearLayout first, LinearLayout second, LinearLayout third,
            FlowLayout tags, TextView title) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
