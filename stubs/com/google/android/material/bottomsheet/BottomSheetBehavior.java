// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components
// ship only as an AAR from Google's repository): keeps a CoordinatorLayout child at the bottom,
// showing its peek height when collapsed, all of it when expanded, none when hidden, and tells
// its callbacks of each state change.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;
    public static final int PEEK_HEIGHT_AUTO = -1;

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    public int state = STATE_COLLAPSED;
    // The stand-in neither drags nor settles the sheet, so nothing sets it: a settle step then
    // only ends the settling state.
    public drag.SheetState viewDragHelper;
    // The window insets the sheet's insets listener (merged into the app's code by the shrinker)
    // stores, under the names that listener uses: the top and bottom insets, the bottom gesture
    // inset, and which edges take the insets as padding or margin.
    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    private int mPeekHeight = PEEK_HEIGHT_AUTO;
    private boolean mHideable;
    private boolean mFitToContents = true;
    private float mHalfExpandedRatio = 0.5f;
    private int mExpandedOffset;
    private int mParentHeight;
    private WeakReference<V> mViewRef;
    private final ArrayList<BottomSheetCallback> mCallbacks = new ArrayList<>();

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        mViewRef = new WeakReference<>(child);
        parent.onLayoutChild(child, layoutDirection);
        mParentHeight = parent.getHeight();
        child.offsetTopAndBottom(topFor(state, child) - child.getTop());
        return true;
    }

    private int topFor(int forState, View child) {
        int height = child.getHeight();
        int expanded = Math.max(mExpandedOffset, mParentHeight - height);
        switch (forState) {
            case STATE_EXPANDED:
                return mFitToContents ? expanded : mExpandedOffset;
            case STATE_HALF_EXPANDED:
                return (int) (mParentHeight * (1 - mHalfExpandedRatio));
            case STATE_HIDDEN:
                return mParentHeight;
            default:
                int peek = mPeekHeight == PEEK_HEIGHT_AUTO ? Math.min(height, mParentHeight * 9 / 16) : mPeekHeight;
                // A bottom inset not taken as padding raises the peek above it.
                if (!o && v > 0) {
                    peek += v;
                }
                return Math.max(expanded, mParentHeight - peek);
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        if (newState == STATE_DRAGGING || newState == STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_" + (newState == STATE_DRAGGING ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        if (!mHideable && newState == STATE_HIDDEN) {
            return;
        }
        V child = mViewRef != null ? mViewRef.get() : null;
        if (child != null && mParentHeight > 0) {
            child.offsetTopAndBottom(topFor(newState, child) - child.getTop());
        }
        setStateInternal(newState);
    }

    public void setStateInternal(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        V child = mViewRef != null ? mViewRef.get() : null;
        if (child == null) {
            return;
        }
        for (BottomSheetCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onStateChanged(child, newState);
        }
    }

    /**
     * Lays the sheet out again after the insets changed, which moves a collapsed sheet to its new
     * peek height (updatePeekHeight, under the name the callers use).
     */
    public void I() {
        V child = mViewRef != null ? mViewRef.get() : null;
        if (child != null && state == STATE_COLLAPSED) {
            child.requestLayout();
        }
    }

    /** The name the callers use for setState. */
    public void B(int newState) {
        setState(newState);
    }
}
