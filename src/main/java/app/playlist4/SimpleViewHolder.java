package app.playlist4;

import android.view.View;

import recycler.CallbackKey;

/**
 * View holder that only keeps its root view, for rows that need no binding.
 */
public final class SimpleViewHolder extends CallbackKey {
    public final View itemView;

    public SimpleViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
