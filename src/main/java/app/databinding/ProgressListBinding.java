/*
 * Holds a recycler view and a progress bar under a RelativeLayout root, so a screen can toggle the
 * loader and fill the list through fields; getView returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.HasView;

public final class ProgressListBinding implements HasView {
    public final RelativeLayout root;

    public final ProgressBar progressBar;

    public final RecyclerView list;

    public ProgressListBinding(RelativeLayout root, ProgressBar progressBar, RecyclerView list) {
        this.root = root;
        this.progressBar = progressBar;
        this.list = list;
    }

    @Override
    public final View getView() {
        return root;
    }
}
