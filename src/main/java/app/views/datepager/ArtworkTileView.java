/*
 * Builds a date-pager artwork tile by inflating a layout into itself and keeping typed references
 * to its image tile, container, progress bar and fallback image. The container and image tile
 * start with whatever heights the layout gives them. When a Glide load reports back through
 * imageCallback, their heights become the drawable's height or fill the parent. applyImageHeight
 * is the static entry the callback uses to reach the private height setter.
 */
package app.views.datepager;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.obrezo.app.R;
import com.obrezo.app.views.ImageTileView;

import logging.Logger2;

public final class ArtworkTileView extends FrameLayout {

    public final ImageTileView imageTile;
    public final Logger2 log = new Logger2("ArtworkTileView");
    public final FrameLayout container;
    public final ProgressBar progress;
    /**
     * Created with this before the constructor body runs. The callback reads container and
     * imageTile only when Glide calls it, and the constructor has assigned them by then.
     */
    public final ArtworkImageCallback imageCallback = new ArtworkImageCallback(this);
    public final ImageView image;

    public ArtworkTileView(Context context) {
        super(context, null, 0);
        // -1 for both dimensions is MATCH_PARENT, so the tile fills its parent in width and
        // height.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        LayoutInflater.from(context)
                .inflate(R.layout.view_datepager_artwork_tile, (ViewGroup) this);
        View tileView = findViewById(R.id.datepager_tile_view);
        this.imageTile = (ImageTileView) tileView;
        View containerView = findViewById(R.id.datepager_container);
        FrameLayout frame = (FrameLayout) containerView;
        LayoutTransition layoutTransition = frame.getLayoutTransition();
        if (layoutTransition != null) {
            // Keeps the container's layout-change animation from also animating its parent
            // hierarchy when the container's height changes.
            layoutTransition.setAnimateParentHierarchy(false);
        }
        this.container = frame;
        View progressView = findViewById(R.id.datepager_tile_progress);
        this.progress = (ProgressBar) progressView;
        View imageView = findViewById(R.id.datepager_tile_fallback);
        this.image = (ImageView) imageView;
    }

    public static final void applyImageHeight(ArtworkTileView view, int height) {
        view.setImageHeight(height);
    }

    /**
     * Sets the container's height first and then the image tile's, both to the same pixel value.
     * If a view's params are not FrameLayout params, that view and any view after it are left
     * unchanged.
     */
    private final void setImageHeight(int height) {
        ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
        FrameLayout.LayoutParams frameLayoutParams = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        if(frameLayoutParams == null) {
            return;
        }
        frameLayoutParams.height = height;
        this.container.setLayoutParams(frameLayoutParams);
        ViewGroup.LayoutParams tileLayoutParams = this.imageTile.getLayoutParams();
        FrameLayout.LayoutParams tileFrameLayoutParams = tileLayoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) tileLayoutParams : null;
        if(tileFrameLayoutParams == null) {
            return;
        }
        tileFrameLayoutParams.height = height;
        this.imageTile.setLayoutParams(tileFrameLayoutParams);
    }
}
