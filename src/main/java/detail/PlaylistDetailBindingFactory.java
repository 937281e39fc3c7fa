package detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.obrezo.app.R;

import databinding.FragmentPlaylistDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the playlist detail binding's bind; the fragment's view-binding delegate
 * calls it with the inflated root view.
 */
public final class PlaylistDetailBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final PlaylistDetailBindingFactory INSTANCE = new PlaylistDetailBindingFactory();

    public PlaylistDetailBindingFactory() {
        super(1, FragmentPlaylistDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentPlaylistDetailBinding;", 0);
    }

    // The function reference's raw supertypes leave Function1 raw, so the view comes in as Object.
    @Override
    public final Object invoke(Object view) {
        return invoke((View) view);
    }

    public final FragmentPlaylistDetailBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        int missingId = R.id.playlist_detail_binder_image_view;
        ImageView detailImage = (ImageView) ViewBindings.findChildViewById(view, R.id.playlist_detail_binder_image_view);
        if (detailImage != null) {
            missingId = R.id.playlist_detail_binder_progress_bar;
            ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.playlist_detail_binder_progress_bar);
            if (loadingProgressBar != null) {
                missingId = R.id.playlist_detail_binder_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.playlist_detail_binder_recycler_view);
                if (recyclerView != null) {
                    return new FragmentPlaylistDetailBinding(view, detailImage, loadingProgressBar, recyclerView);
                }
            }
        }
        // A layout without one of the screen's views fails here, naming the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
