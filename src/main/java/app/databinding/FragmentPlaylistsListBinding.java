package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrezo.app.views.StoreDependentTextView;

/** The views of the playlists list: the premium banner's label and the list; the list's frame is not kept. */
public final class FragmentPlaylistsListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final StoreDependentTextView collapsedPremiumBannerLabel;
    public final RecyclerView playlistsList;

    public FragmentPlaylistsListBinding(FrameLayout rootView, StoreDependentTextView collapsedPremiumBannerLabel,
                                        FrameLayout playlistsContainer, RecyclerView playlistsList) {
        this.rootView = rootView;
        this.collapsedPremiumBannerLabel = collapsedPremiumBannerLabel;
        this.playlistsList = playlistsList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
