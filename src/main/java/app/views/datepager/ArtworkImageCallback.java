/*
 * Glide request listener that sizes an ArtworkTileView's container and image tile from the result
 * of a load. A loaded drawable gives both views its intrinsic height through
 * ArtworkTileView.applyImageHeight, while a failed load makes both fill their parent. Both
 * outcomes are logged through the tile's logger.
 */
package app.views.datepager;

import com.bumptech.glide.load.engine.GlideException;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class ArtworkImageCallback implements RequestListener {

    public final ArtworkTileView tile;

    public ArtworkImageCallback(ArtworkTileView tile) {
        this.tile = tile;
    }

    // On failure the tile falls back to filling its parent.
    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        ArtworkTileView tile = this.tile;
        tile.log.error("Image loading failed: "+error);
        // -1 is LayoutParams.MATCH_PARENT. The image tile is resized only when the container's
        // params are FrameLayout params; otherwise neither view changes.
        ViewGroup.LayoutParams layoutParams = tile.container.getLayoutParams();
        FrameLayout.LayoutParams frameLayoutParams = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        if(frameLayoutParams != null) {
            frameLayoutParams.height = -1;
            tile.container.setLayoutParams(frameLayoutParams);
            ViewGroup.LayoutParams tileLayoutParams = tile.imageTile.getLayoutParams();
            FrameLayout.LayoutParams tileFrameLayoutParams = tileLayoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) tileLayoutParams : null;
            if(tileFrameLayoutParams != null) {
                tileFrameLayoutParams.height = -1;
                tile.imageTile.setLayoutParams(tileFrameLayoutParams);
            }
        }
        // False lets Glide go on to show the error drawable in the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast expects the request to load Drawables; any other resource type throws
        // ClassCastException here.
        Drawable drawable = (Drawable) obj;
        ArtworkTileView tile = this.tile;
        tile.log.debug("Image loaded: "+drawable);
        // Intrinsic height is in pixels and is -1 for drawables without one, such as a plain
        // color; that value equals MATCH_PARENT.
        ArtworkTileView.applyImageHeight(tile, drawable.getIntrinsicHeight());
        // False lets Glide go on to set the drawable on the target image view.
        return false;
    }
}
