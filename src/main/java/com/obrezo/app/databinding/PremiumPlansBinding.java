package com.obrezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the premium plans screen: the header that moves with the scroll, the list of plans
 * and the container shown while the plans load.
 */
public final class PremiumPlansBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RelativeLayout header;
    public final RecyclerView plansList;
    public final FrameLayout loadingContainer;

    public PremiumPlansBinding(FrameLayout rootView, RelativeLayout header, RecyclerView plansList,
                               FrameLayout loadingContainer) {
        this.rootView = rootView;
        this.header = header;
        this.plansList = plansList;
        this.loadingContainer = loadingContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
