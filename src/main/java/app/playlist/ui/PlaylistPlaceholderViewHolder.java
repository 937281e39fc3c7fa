/*
 * Holder for a placeholder row, adding nothing to its base holder.
 */
package app.playlist.ui;

import android.view.View;

public final class PlaylistPlaceholderViewHolder extends BaseViewHolder {
    public PlaylistPlaceholderViewHolder(View view) {
        super(view);
    }
}
