/*
 * Holds a LinearLayout root, a RelativeLayout container and a recycler view for a list screen, so
 * the screen reaches the list directly while getView returns the outer LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.HasView;

public final class ListBinding implements HasView {
    public final LinearLayout root;

    public final RelativeLayout container;

    public final RecyclerView list;

    public ListBinding(LinearLayout root, RelativeLayout container, RecyclerView list) {
        this.root = root;
        this.container = container;
        this.list = list;
    }

    @Override
    public final View getView() {
        return root;
    }
}
