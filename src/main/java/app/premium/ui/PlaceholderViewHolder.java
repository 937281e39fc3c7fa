/*
 * Wraps a row view for RecyclerView, keeping nothing beyond what the base holder stores.
 */
package app.premium.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
