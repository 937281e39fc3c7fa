/*
 * Holder for a divider row, adding nothing to its base holder.
 */
package app.playlist.ui;

import android.view.View;

public final class PlaylistDividerViewHolder extends BaseViewHolder {
    public PlaylistDividerViewHolder(View view) {
        super(view);
    }
}
