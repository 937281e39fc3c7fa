/*
 * Animation listener for the pager whose mode, fixed at construction, decides the work done when
 * an animation ends. Start and repeat do nothing in any mode.
 */
package app.views.datepager;

import android.view.animation.Animation;

import com.obrezo.app.views.DatePagerView;

/**
 * Mode 0 finishes the expand or collapse; any other mode reports the selected date.
 */
public final class DatePagerAnimationListener implements Animation.AnimationListener {

    public final DatePagerView pager;
    public final int mode;

    public DatePagerAnimationListener(DatePagerView pager, int mode) {
        this.mode = mode;
        this.pager = pager;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0: {
                DatePagerView pager = this.pager;
                int marker = DatePagerView.initMarker;
                // Runs only after the animation has finished, so the pager's expanded state is
                // applied once the animated frames are over.
                pager.applyExpandedState();
                return;
            }
            default: {
                DatePagerView pager = this.pager;
                kotlin.jvm.functions.Function1 listener = pager.getDateSelectedListener();
                // With no listener set, the end of the animation reports nothing.
                if(listener != null) {
                    listener.invoke(pager.getSelectedDate());
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.mode) {
            default:
                return;
        }
    }
}
