/*
 * Wraps a view with no state or behaviour beyond RecyclerView.ViewHolder.
 */
package app.dalvalix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EndOfListViewHolder extends RecyclerView.ViewHolder {
    public EndOfListViewHolder(View view) {
        super(view);
    }
}
