/*
 * Android Animation that moves a DatePagerView's layout height from its current value to a target,
 * writing new layout params on every frame. Alongside the height, it drives the alpha of the
 * pager's collapsed and expanded containers in opposite directions, set by whether the height is
 * growing.
 */
package app.views.datepager;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.obrezo.app.views.DatePagerView;

import logging.Logger2;

/**
 * Animates the pager's height and cross-fades its two containers.
 */
public final class DatePagerHeightAnimation extends Animation {
    public final Logger2 log = new Logger2("DatePagerView.HeightAnimation");
    public final int startHeight;
    public final int targetHeight;
    public final boolean growing;
    public final DatePagerView pager;

    public DatePagerHeightAnimation(DatePagerView pagerView, int targetHeight) {
        this.pager = pagerView;
        this.targetHeight = targetHeight;
        // Read at construction, so the animation starts from the height in effect when it is
        // created, not when it starts.
        this.startHeight = pagerView.getLayoutParams().height;
        // Equal start and target heights count as growing.
        this.growing = targetHeight >= startHeight;
    }

    @Override
    public final boolean willChangeBounds() {
        // True tells the framework the view's bounds change, since the layout height is rewritten
        // each frame.
        return true;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        int startHeight = this.startHeight;
        // Linear interpolation rounded to the nearest int. From 100 to 300 at time 0.25 it gives
        // 100 + 200 × 0.25 = 150.
        int height = (int) (float) Math.rint(((float) startHeight)
                + (((float) (targetHeight - startHeight)) * interpolatedTime));
        ViewGroup.LayoutParams params = this.pager.getLayoutParams();
        params.height = height;
        this.pager.setLayoutParams(params);
        View collapsedContainer = this.pager.collapsedContainer;
        // When growing, the collapsed container goes from alpha 0 to 1 and the expanded one from 1
        // to 0; when shrinking, the directions swap.
        float collapsedAlpha = growing ? interpolatedTime : 1.0F - interpolatedTime;
        collapsedContainer.setAlpha(collapsedAlpha);
        View expandedContainer = this.pager.expandedContainer;
        float expandedAlpha = growing ? 1.0F - interpolatedTime : interpolatedTime;
        expandedContainer.setAlpha(expandedAlpha);
        String message = "applyTransformation. Growing: "+growing+". Interpolated time: "+interpolatedTime;
        log.debug(message);
    }
}
