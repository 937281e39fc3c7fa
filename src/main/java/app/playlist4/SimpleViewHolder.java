/*
 * Minimal RecyclerView holder that only keeps its row view in its own itemView field.
 */
package app.playlist4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;

    public SimpleViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
