/*
 * RecyclerView view holder that keeps a typed reference to the ArtworkTileView it wraps.
 */
package app.views.datepager;

import androidx.recyclerview.widget.RecyclerView;

public final class ArtworkTileHolder extends RecyclerView.ViewHolder {

    public final ArtworkTileView tileView;

    public ArtworkTileHolder(ArtworkTileView tileView) {
        super(tileView);
        this.tileView = tileView;
    }
}
