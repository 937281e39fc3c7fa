package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the followed shows list: the empty state with its button, the list, and the
 * frame shown while it loads.
 */
public final class BelleTixListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ToolbarBinding emptyState;
    public final RecyclerView recyclerView;
    public final FrameLayout loadingContainer;

    public BelleTixListBinding(FrameLayout rootView, ToolbarBinding emptyState, RecyclerView recyclerView,
                               FrameLayout loadingContainer) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.loadingContainer = loadingContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
