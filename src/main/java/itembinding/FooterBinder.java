package itembinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of a track row that its view holder binds (app.playlist4.TrackItemViewHolder), under
 * the ids it looks them up by; the row's other children are looked up there but not kept.
 */
public final class FooterBinder implements ViewBinding {
    public final View rootView;
    public final ImageView trackItemImageView;
    public final TextView trackItemTextView;
    public final TextView trackItemTextView2;
    public final TextView trackItemTextView3;
    public final TextView trackItemTextView4;
    public final ImageView trackItemImageView4;

    public FooterBinder(View rootView, ImageView trackItemImageView, TextView trackItemTextView,
                        TextView trackItemTextView2, TextView trackItemTextView3,
                        TextView trackItemTextView4, ImageView trackItemImageView4) {
        this.rootView = rootView;
        this.trackItemImageView = trackItemImageView;
        this.trackItemTextView = trackItemTextView;
        this.trackItemTextView2 = trackItemTextView2;
        this.trackItemTextView3 = trackItemTextView3;
        this.trackItemTextView4 = trackItemTextView4;
        this.trackItemImageView4 = trackItemImageView4;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
