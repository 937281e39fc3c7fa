package com.obrezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the curator screen. The layout has either a grid or a list of playlists, so each of
 * the two lists may be null; only the progress bar is always there.
 */
public final class FragmentCuratorDetailBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView gridRecyclerView;
    public final RecyclerView listRecyclerView;
    public final ProgressBar progressBar;

    public FragmentCuratorDetailBinding(FrameLayout rootView, RecyclerView gridRecyclerView,
                                        RecyclerView listRecyclerView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.gridRecyclerView = gridRecyclerView;
        this.listRecyclerView = listRecyclerView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
