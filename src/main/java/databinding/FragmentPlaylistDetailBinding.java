package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the playlist detail screen: the header image, the list of its rows and the bar
 * shown while the playlist loads.
 */
public final class FragmentPlaylistDetailBinding implements ViewBinding {
    public final View rootView;
    public final ImageView detailImage;
    public final ProgressBar loadingProgressBar;
    public final RecyclerView recyclerView;

    public FragmentPlaylistDetailBinding(View rootView, ImageView detailImage, ProgressBar loadingProgressBar,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.detailImage = detailImage;
        this.loadingProgressBar = loadingProgressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
