// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (Material Components ship
// only as an AAR from Google's repository): lets a CoordinatorLayout child be swiped away
// sideways, and tells its listener when it is dismissed.
package com.google.android.material.behavior;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import drag.SheetState;

public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    public interface OnDismissListener {
        void onDismiss(View view);

        void onDragStateChanged(int state);
    }

    /** The swipe direction, under the name the callers read it by. */
    public int d = SWIPE_DIRECTION_ANY;
    /**
     * The drag helper that settles a released view, under the name its caller reads; this
     * stand-in moves views itself, so it stays null and no settling step repeats.
     */
    public SheetState a;
    private float mDragDismissThreshold = 0.5f;
    private OnDismissListener mListener;
    private float mDownX;
    private boolean mDragging;

    public void setListener(OnDismissListener listener) {
        mListener = listener;
    }

    public OnDismissListener getListener() {
        return mListener;
    }

    public void setSwipeDirection(int direction) {
        d = direction;
    }

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    /** The name the callers use for canSwipeDismissView. */
    public boolean r(View view) {
        return canSwipeDismissView(view);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDragging = canSwipeDismissView(child) && event.getX() >= child.getLeft() && event.getX() <= child.getRight()
                    && event.getY() >= child.getTop() && event.getY() <= child.getBottom();
        }
        return mDragging && event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!mDragging) {
            return false;
        }
        float dx = event.getX() - mDownX;
        boolean rtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        boolean allowed = d == SWIPE_DIRECTION_ANY
                || (d == SWIPE_DIRECTION_START_TO_END && (rtl ? dx < 0 : dx > 0))
                || (d == SWIPE_DIRECTION_END_TO_START && (rtl ? dx > 0 : dx < 0));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mListener != null) {
                    mListener.onDragStateChanged(STATE_DRAGGING);
                }
                child.setTranslationX(allowed ? dx : 0);
                return true;
            case MotionEvent.ACTION_UP:
                mDragging = false;
                if (allowed && Math.abs(dx) >= child.getWidth() * mDragDismissThreshold) {
                    child.setTranslationX(dx > 0 ? child.getWidth() : -child.getWidth());
                    if (mListener != null) {
                        mListener.onDismiss(child);
                    }
                } else {
                    child.setTranslationX(0);
                }
                if (mListener != null) {
                    mListener.onDragStateChanged(STATE_IDLE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                child.setTranslationX(0);
                return true;
            default:
                return false;
        }
    }
}
