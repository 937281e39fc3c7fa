package app.dalvalix;

import android.view.View;

import recycler.CallbackKey;

/**
 * Holds the row shown at the end of the episode list; it has no extra state.
 */
public final class EndOfListViewHolder extends CallbackKey {
    public EndOfListViewHolder(View view) {
        super(view);
    }
}
