package app.views.datepager;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.obrezo.app.views.DatePagerView;

/**
 * Settles the pager's tiles after a swipe: they slide from the offset where the finger let go
 * back to their resting place.
 */
public final class DatePagerSwipeAnimation extends Animation {
    public final DatePagerView pager;
    public final int startOffset;

    public DatePagerSwipeAnimation(DatePagerView pager, int startOffset) {
        this.pager = pager;
        this.startOffset = startOffset;
    }

    @Override
    public final boolean willChangeBounds() {
        // The tiles' margins change on each frame, so layout has to run during the animation.
        return true;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        this.pager.translateTiles(Math.round(this.startOffset * (1.0F - interpolatedTime)));
    }
}
