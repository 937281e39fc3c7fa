/*
 * Holds two recycler views for one screen; there is no separate root field, so getView returns
 * primaryList and the view holder treats the first list as the whole view.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.HasView;

public final class DualListBinding implements HasView {
    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public DualListBinding(RecyclerView primaryList, RecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @Override
    public final View getView() {
        return primaryList;
    }
}
