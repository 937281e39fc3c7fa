/*
 * Holds one inflated style-filter row so the adapter can bind and click it.
 */
package app.styles;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FilterViewHolder extends ViewHolder {
    public final View view;

    public FilterViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
