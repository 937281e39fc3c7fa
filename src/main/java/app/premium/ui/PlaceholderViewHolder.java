package app.premium.ui;

import android.view.View;

import app.recycler.CallbackKey;

/**
 * Holder that adds nothing to CallbackKey.
 */
public final class PlaceholderViewHolder extends CallbackKey {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
