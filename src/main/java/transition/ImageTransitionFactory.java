package transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.resource.drawable.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * The transition of the app's artwork loads (the playlist header, the collapsed player and the
 * episode rows all build it with kind 5): an image fetched or read from disk fades in, while one
 * already held in memory shows at once, as a fade there would flash on every rebind.
 */
public final class ImageTransitionFactory implements TransitionFactory<Drawable> {
    // Glide's own cross-fade length.
    private static final int FADE_MILLIS = 300;

    public final int kind;

    public ImageTransitionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.get();
        }
        return new DrawableCrossFadeTransition(FADE_MILLIS, false);
    }
}
