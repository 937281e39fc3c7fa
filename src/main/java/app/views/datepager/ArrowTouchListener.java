/*
 * Changes an arrow ImageView's icon as it is pressed and released, taking each icon resource from
 * the DatePagerView. Which pair of the pager's icon fields it uses depends on the expanded flag
 * fixed at construction.
 */
package app.views.datepager;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obrezo.app.views.DatePagerView;

/**
 * Swaps the arrow icon while the arrow is pressed and restores it on release.
 */
public final class ArrowTouchListener implements View.OnTouchListener {

    public final ImageView arrowImage;
    /**
     * When true, press shows leftArrowIcon and release shows rightArrowIcon; when false, press
     * shows rightArrowIcon2 and release shows leftArrowIcon2.
     */
    public final boolean expanded;
    public final DatePagerView pager;

    public ArrowTouchListener(ImageView arrowImageView, boolean expanded, DatePagerView datePagerView) {
        this.arrowImage = arrowImageView;
        this.expanded = expanded;
        this.pager = datePagerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ImageView imageView;
        int iconRes;
        DatePagerView datePagerView = this.pager;
        boolean expanded = this.expanded;
        int marker = DatePagerView.initMarker;
        int action = motionEvent.getAction();
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; any other action, such as a
        // move, returns without changing the icon.
        if(action != 0) {
            if(action != 1) {
                return false;
            }
            imageView = this.arrowImage;
            if(expanded) {
                iconRes = datePagerView.rightArrowIcon;
            } else {
                iconRes = datePagerView.leftArrowIcon2;
            }
        } else {
            imageView = this.arrowImage;
            if(expanded) {
                iconRes = datePagerView.leftArrowIcon;
            } else {
                iconRes = datePagerView.rightArrowIcon2;
            }
        }
        imageView.setImageResource(iconRes);
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // receives it.
        return false;
    }
}
