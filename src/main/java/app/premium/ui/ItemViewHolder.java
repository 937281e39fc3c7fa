/*
 * Holds one RecyclerView row and exposes the row view through its own public final field.
 */
package app.premium.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public ItemViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
