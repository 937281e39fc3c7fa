// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (AndroidX ships it only as an AAR from
// Google's repository): drags and swipes a RecyclerView's items by touch, asking its callback
// whether a move or a swipe is allowed and telling it when one happens.
package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.View;

public class ItemTouchHelper implements RecyclerView.OnItemTouchListener {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;

    final Callback mCallback;
    RecyclerView mRecyclerView;
    RecyclerView.ViewHolder mSelected;
    int mActionState = ACTION_STATE_IDLE;
    float mInitialX;
    float mInitialY;

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    void select(RecyclerView.ViewHolder selected, int actionState) {
        if (mSelected != null && mSelected != selected) {
            mSelected.itemView.setTranslationX(0);
            mSelected.itemView.setTranslationY(0);
            mCallback.clearView(mRecyclerView, mSelected);
        }
        mSelected = selected;
        mActionState = selected == null ? ACTION_STATE_IDLE : actionState;
        mCallback.onSelectedChanged(selected, mActionState);
    }

    RecyclerView.ViewHolder mPressed;
    private final Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            RecyclerView.ViewHolder pressed = mPressed;
            mPressed = null;
            if (pressed != null && mSelected == null && mCallback.isLongPressDragEnabled()
                    && hasDirections(pressed, ACTION_STATE_DRAG)) {
                select(pressed, ACTION_STATE_DRAG);
            }
        }
    };

    private boolean hasDirections(RecyclerView.ViewHolder holder, int actionState) {
        int flags = mCallback.getMovementFlags(mRecyclerView, holder);
        return ((flags >> (actionState * 8)) & 0xff) != 0;
    }

    /**
     * A press held past the long-press timeout starts a drag, and a sideways move past the touch
     * slop starts a swipe, where the callback allows them.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialX = e.getX();
            mInitialY = e.getY();
            if (mSelected == null) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                mPressed = child != null ? rv.getChildViewHolder(child) : null;
                if (mPressed != null) {
                    rv.postDelayed(mLongPress, android.view.ViewConfiguration.getLongPressTimeout());
                }
            }
        } else if (action == MotionEvent.ACTION_MOVE && mSelected == null && mPressed != null) {
            float dx = e.getX() - mInitialX;
            float dy = e.getY() - mInitialY;
            int slop = android.view.ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
            if (Math.abs(dx) > slop || Math.abs(dy) > slop) {
                rv.removeCallbacks(mLongPress);
                RecyclerView.ViewHolder pressed = mPressed;
                mPressed = null;
                if (Math.abs(dx) > Math.abs(dy) && mCallback.isItemViewSwipeEnabled()
                        && hasDirections(pressed, ACTION_STATE_SWIPE)) {
                    select(pressed, ACTION_STATE_SWIPE);
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            rv.removeCallbacks(mLongPress);
            mPressed = null;
        }
        return mSelected != null;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mSelected == null) {
            return;
        }
        View item = mSelected.itemView;
        float dx = e.getX() - mInitialX;
        float dy = e.getY() - mInitialY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mActionState == ACTION_STATE_DRAG) {
                    item.setTranslationY(dy);
                    moveIfNeeded(rv, item, e.getY());
                } else {
                    item.setTranslationX(dx);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mActionState == ACTION_STATE_SWIPE
                        && Math.abs(dx) > rv.getWidth() * mCallback.getSwipeThreshold(mSelected)) {
                    RecyclerView.ViewHolder swiped = mSelected;
                    int direction = dx > 0 ? RIGHT : LEFT;
                    select(null, ACTION_STATE_IDLE);
                    mCallback.onSwiped(swiped, direction);
                    break;
                }
                select(null, ACTION_STATE_IDLE);
                break;
            case MotionEvent.ACTION_CANCEL:
                select(null, ACTION_STATE_IDLE);
                break;
            default:
                break;
        }
    }

    private void moveIfNeeded(RecyclerView rv, View item, float y) {
        View under = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child != item && y >= child.getTop() && y <= child.getBottom()) {
                under = child;
                break;
            }
        }
        if (under == null) {
            return;
        }
        RecyclerView.ViewHolder target = rv.getChildViewHolder(under);
        if (mCallback.canDropOver(rv, mSelected, target) && mCallback.onMove(rv, mSelected, target)) {
            mInitialY = y;
            item.setTranslationY(0);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            select(null, ACTION_STATE_IDLE);
        }
    }

    public abstract static class Callback {
        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * 8);
        }

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags) | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current,
                RecyclerView.ViewHolder target) {
            return true;
        }

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }
    }

    public abstract static class SimpleCallback extends Callback {
        private int mDefaultSwipeDirs;
        private int mDefaultDragDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            mDefaultSwipeDirs = swipeDirs;
            mDefaultDragDirs = dragDirs;
        }

        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return mDefaultSwipeDirs;
        }

        public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return mDefaultDragDirs;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(getDragDirs(recyclerView, viewHolder), getSwipeDirs(recyclerView, viewHolder));
        }
    }
}
