package app.views.datepager;

import w2.o0_2;

public final class ArtworkTileHolder extends o0_2 {

    public final ArtworkTileView tileView;

    /**
     * The holder keeps the concrete tile so binding code can reach its parts without casting the
     * item view.
     */
    public ArtworkTileHolder(ArtworkTileView tileView) {
        super(tileView);
        this.tileView = tileView;
    }
}
