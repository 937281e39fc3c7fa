// Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX ships it only from Google's repository).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;

import java.util.ArrayList;
import java.util.List;

// Content fills the layout; each drawer (a child with a start or end layout_gravity) lies over
// it, shown while open and hidden while closed. Nothing slides: a drawer opens and closes at once.
public class DrawerLayout extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;
    public static final int LOCK_MODE_UNDEFINED = 3;

    public List<DrawerListener> mListeners;
    private final OnBackPressedCallback mBackCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            closeDrawers();
        }
    };
    // Set once the children were sent a cancel for a peek, so one peek cancels them only once;
    // a new gesture clears it.
    public boolean mChildrenCanceledTouch;
    private int mLockModeLeft = LOCK_MODE_UNDEFINED;
    private int mLockModeRight = LOCK_MODE_UNDEFINED;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    /** A child's gravity, and whether its drawer is peeking out from the edge. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean peeking;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof FrameLayout.LayoutParams ? new LayoutParams((FrameLayout.LayoutParams) lp) : new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    static int gravityOf(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        int gravity = lp instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) lp).gravity : Gravity.NO_GRAVITY;
        // FrameLayout's "unspecified" gravity (-1) is no gravity too: such a child is content.
        return gravity == Gravity.NO_GRAVITY || gravity == -1 ? Gravity.NO_GRAVITY : Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection());
    }

    public static boolean isDrawerView(View child) {
        int absGravity = gravityOf(child);
        return absGravity != Gravity.NO_GRAVITY && ((absGravity & Gravity.LEFT) != 0 || (absGravity & Gravity.RIGHT) != 0);
    }

    public View findDrawerWithGravity(int gravity) {
        int absHorizGravity = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((gravityOf(child) & Gravity.HORIZONTAL_GRAVITY_MASK) == absHorizGravity && isDrawerView(child)) {
                return child;
            }
        }
        return null;
    }

    public void setDrawerLockMode(int lockMode) {
        setDrawerLockMode(lockMode, Gravity.LEFT);
        setDrawerLockMode(lockMode, Gravity.RIGHT);
    }

    public void setDrawerLockMode(int lockMode, int edgeGravity) {
        // The edge is resolved to left or right when the mode is set, so a later change of layout
        // direction leaves it on that side; AndroidX keeps start and end modes apart and resolves
        // them by direction when they are read.
        int absGravity = Gravity.getAbsoluteGravity(edgeGravity, getLayoutDirection());
        if ((absGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
            mLockModeLeft = lockMode;
        } else if ((absGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            mLockModeRight = lockMode;
        }
        View toChange = findDrawerWithGravity(absGravity);
        if (toChange == null) {
            return;
        }
        if (lockMode == LOCK_MODE_LOCKED_OPEN) {
            openDrawer(toChange);
        } else if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            closeDrawer(toChange);
        }
    }

    public void setDrawerLockMode(int lockMode, View drawerView) {
        // A view that is not a drawer changes nothing here, unlike AndroidX, which throws
        // IllegalArgumentException for it.
        setDrawerLockMode(lockMode, gravityOf(drawerView));
    }

    public int getDrawerLockMode(int edgeGravity) {
        int absGravity = Gravity.getAbsoluteGravity(edgeGravity, getLayoutDirection());
        int mode = (absGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? mLockModeRight : mLockModeLeft;
        return mode == LOCK_MODE_UNDEFINED ? LOCK_MODE_UNLOCKED : mode;
    }

    public int getDrawerLockMode(View drawerView) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a drawer");
        }
        return getDrawerLockMode(gravityOf(drawerView));
    }

    public void openDrawer(int gravity) {
        View drawerView = findDrawerWithGravity(gravity);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        openDrawer(drawerView);
    }

    public void openDrawer(int gravity, boolean animate) {
        openDrawer(gravity);
    }

    public void openDrawer(View drawerView) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        if (drawerView.getVisibility() == View.VISIBLE) {
            return;
        }
        drawerView.setVisibility(View.VISIBLE);
        drawerView.bringToFront();
        // The library takes Back while a drawer shows: its back callback, registered on opening
        // with the window's dispatcher at overlay priority, comes before the activity's callbacks;
        // here as an overlay of the activity's dispatcher, to which the back key comes.
        mBackCallback.remove();
        Context context = getContext();
        while (!(context instanceof OnBackPressedDispatcherOwner) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof OnBackPressedDispatcherOwner) {
            ((OnBackPressedDispatcherOwner) context).getOnBackPressedDispatcher().addOverlayCallback(mBackCallback);
        }
        // Listeners get the slide and open calls at once, and onDrawerStateChanged never, unlike
        // AndroidX, which reports the dragging, settling and idle states as a drawer moves.
        dispatchSlide(drawerView, 1f);
        if (mListeners != null) {
            for (int i = mListeners.size() - 1; i >= 0; i--) {
                mListeners.get(i).onDrawerOpened(drawerView);
            }
        }
    }

    public void openDrawer(View drawerView, boolean animate) {
        openDrawer(drawerView);
    }

    public void closeDrawer(int gravity) {
        View drawerView = findDrawerWithGravity(gravity);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        closeDrawer(drawerView);
    }

    public void closeDrawer(int gravity, boolean animate) {
        closeDrawer(gravity);
    }

    public void closeDrawer(View drawerView) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        if (drawerView.getVisibility() != View.VISIBLE) {
            return;
        }
        drawerView.setVisibility(View.INVISIBLE);
        if (findOpenDrawer() == null) {
            mBackCallback.remove();
        }
        dispatchSlide(drawerView, 0f);
        if (mListeners != null) {
            for (int i = mListeners.size() - 1; i >= 0; i--) {
                mListeners.get(i).onDrawerClosed(drawerView);
            }
        }
    }

    public void closeDrawer(View drawerView, boolean animate) {
        closeDrawer(drawerView);
    }

    public void closeDrawers() {
        closeDrawers(false);
    }

    public void closeDrawers(boolean peekingOnly) {
        // Nothing is closed when only peeking drawers are asked for, unlike AndroidX, which closes
        // the drawers that are peeking.
        if (peekingOnly) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child)) {
                closeDrawer(child);
            }
        }
    }

    public boolean isDrawerOpen(View drawer) {
        if (!isDrawerView(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        }
        return drawer.getVisibility() == View.VISIBLE;
    }

    public boolean isDrawerOpen(int drawerGravity) {
        View drawerView = findDrawerWithGravity(drawerGravity);
        return drawerView != null && isDrawerOpen(drawerView);
    }

    public boolean isDrawerVisible(View drawer) {
        // Visible and open are the same here, unlike AndroidX, where a drawer partly slid out is
        // visible but not yet open.
        return isDrawerOpen(drawer);
    }

    public boolean isDrawerVisible(int drawerGravity) {
        return isDrawerOpen(drawerGravity);
    }

    private void dispatchSlide(View drawerView, float offset) {
        if (mListeners != null) {
            for (int i = mListeners.size() - 1; i >= 0; i--) {
                mListeners.get(i).onDrawerSlide(drawerView, offset);
            }
        }
    }

    private View findOpenDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && isDrawerOpen(child)) {
                return child;
            }
        }
        return null;
    }

    /** The shown child on top at this point of the layout, as the library's drag helper finds it. */
    private View findTopChildUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        if (ev.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
            mChildrenCanceledTouch = false;
            // The content beside an open drawer is its scrim: a touch there is the layout's own.
            View touched = findTopChildUnder(ev.getX(), ev.getY());
            if (findOpenDrawer() != null && touched != null && !isDrawerView(touched)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    // While a drawer is open the layout takes every touch its children leave, and a tap on the
    // scrim closes the drawers.
    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        // With no drawer open the touch goes to FrameLayout's handling, unlike AndroidX, whose
        // onTouchEvent returns true for every touch.
        if (findOpenDrawer() == null) {
            return super.onTouchEvent(ev);
        }
        View touched = findTopChildUnder(ev.getX(), ev.getY());
        // Any lift over the content closes the drawers, even one locked open or after the finger
        // moved, unlike AndroidX, which closes them only for a tap within the touch slop and
        // leaves a drawer locked open in place.
        if (ev.getActionMasked() == android.view.MotionEvent.ACTION_UP && touched != null && !isDrawerView(touched)) {
            closeDrawers();
        }
        return true;
    }
}
