/*
 * Runnable for a DatePagerView whose mode, fixed at construction, picks its work. Mode 0
 * recomputes the tile width and refreshes the pager, and any other mode resets tile translation.
 */
package app.views.datepager;

import com.obrezo.app.views.DatePagerView;

public final class DatePagerRunnable implements Runnable {

    public final int mode;
    public final DatePagerView pager;

    public DatePagerRunnable(DatePagerView pager, int mode) {
        this.mode = mode;
        this.pager = pager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DatePagerView pager = this.pager;
                int marker = DatePagerView.initMarker;
                // Splits the width left after padding on both sides evenly among tiles,
                // truncating. Width 1080, padding 40 and 7 tiles give 1000 / 7 = 142, and a
                // tileCount of 0 throws ArithmeticException.
                pager.tileWidth = (pager.viewWidth - (pager.horizontalPadding * 2)) / pager.tileCount;
                pager.clearViews();
                pager.snapToNearestState();
                pager.animateHeight();
                return;
            }
            default: {
                DatePagerView pager = this.pager;
                int marker = DatePagerView.initMarker;
                // Translation is reset only while the pager is attached to a window; otherwise the
                // run does nothing.
                if(pager.isAttachedToWindow()) {
                    pager.translateTiles(0);
                    return;
                }
                return;
            }
        }
    }
}
