package app.views.datepager;

import results.AcknowledgeResult;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import imageloading.ImageLoadListener;

public final class ArtworkImageCallback implements ImageLoadListener {

    public final ArtworkTileView tile;

    public ArtworkImageCallback(ArtworkTileView tile) {
        this.tile = tile;
    }

    // On failure the tile falls back to filling its parent.
    @Override
    public void onLoadFailed(AcknowledgeResult error) {
        ArtworkTileView tile = this.tile;
        tile.log.error("Image loading failed: "+error);
        // Only FrameLayout params are changed; any other params type leaves both heights as they
        // were.
        ViewGroup.LayoutParams layoutParams = tile.container.getLayoutParams();
        FrameLayout.LayoutParams frameLayoutParams = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        if(frameLayoutParams != null) {
            // Height -1 is MATCH_PARENT, so the container and the image tile both fill their
            // parent.
            frameLayoutParams.height = -1;
            tile.container.setLayoutParams(frameLayoutParams);
            ViewGroup.LayoutParams tileLayoutParams = tile.imageTile.getLayoutParams();
            FrameLayout.LayoutParams tileFrameLayoutParams = tileLayoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) tileLayoutParams : null;
            if(tileFrameLayoutParams != null) {
                tileFrameLayoutParams.height = -1;
                tile.imageTile.setLayoutParams(tileFrameLayoutParams);
            }
        }
    }

    @Override
    public void onLoaded(Object obj) {
        // The cast assumes the loader always hands back a Drawable; anything else throws
        // ClassCastException here.
        Drawable drawable = (Drawable) obj;
        ArtworkTileView tile = this.tile;
        tile.log.debug("Image loaded: "+drawable);
        // The intrinsic height is used as pixels, so a drawable with no intrinsic size gives -1,
        // which means MATCH_PARENT.
        ArtworkTileView.applyImageHeight(tile, drawable.getIntrinsicHeight());
    }
}
