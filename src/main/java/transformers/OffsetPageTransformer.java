package transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Pulls each page towards the current one by twice the offset per page of distance, so the
 * neighbouring pages peek in by the offset on either side; a right-to-left pager mirrors it.
 */
public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
    public final ViewPager2 pager;
    public final int offsetPx;

    public OffsetPageTransformer(ViewPager2 pager, int offsetPx) {
        this.pager = pager;
        this.offsetPx = offsetPx;
    }

    @Override
    public final void transformPage(View page, float position) {
        float offset = position * -(2 * this.offsetPx);
        if (this.pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            boolean rightToLeft = this.pager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            page.setTranslationX(rightToLeft ? -offset : offset);
        } else {
            page.setTranslationY(offset);
        }
    }
}
