package app.premium.ui;

import android.view.View;

import app.recycler.CallbackKey;

/**
 * Keeps the item view in a final field for direct access.
 */
public final class ItemViewHolder extends CallbackKey {
    public final View itemView;
    public ItemViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
