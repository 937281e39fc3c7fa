// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (AndroidX ships it only as an AAR from
// Google's repository): drags and swipes a RecyclerView's items by touch, asking its callback
// whether a move or a swipe is allowed and telling it when one happens.
package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.GestureDetectorCompat;

import java.util.ArrayList;

public class ItemTouchHelper extends RecyclerView.ItemDecoration
        implements RecyclerView.OnChildAttachStateChangeListener {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;

    // The callers attach the helper themselves (their inlined attachToRecyclerView and startDrag),
    // so the fields they touch carry the names they use.
    public final Callback callback;
    public RecyclerView recyclerView;
    public VelocityTracker velocityTracker;
    public float dx;
    public float dy;
    public final ArrayList<RecoverAnimation> recoverAnimations = new ArrayList<>();
    public View trackedChild;
    public ItemTouchHelperGestureListener gestureListener;
    public GestureDetectorCompat gestureDetector;
    RecyclerView.ViewHolder mSelected;
    RecyclerView.ViewHolder mPressed;
    int mActionState = ACTION_STATE_IDLE;
    float mInitialX;
    float mInitialY;
    int mLastMoveFrom = RecyclerView.NO_POSITION;
    int mLastMoveTo = RecyclerView.NO_POSITION;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    /** A released item slides back to its place before its callback's clearView. */
    public void select(RecyclerView.ViewHolder selected, int actionState) {
        RecyclerView.ViewHolder previous = mSelected;
        if (previous != null && previous != selected) {
            View item = previous.itemView;
            if (item.getTranslationX() != 0 || item.getTranslationY() != 0) {
                RecoverAnimation animation = new RecoverAnimation(previous, item.getTranslationX(), item.getTranslationY());
                recoverAnimations.add(animation);
                animation.animator.start();
            } else {
                callback.clearView(recyclerView, previous);
            }
        }
        mSelected = selected;
        mLastMoveFrom = mLastMoveTo = RecyclerView.NO_POSITION;
        mActionState = selected == null ? ACTION_STATE_IDLE : actionState;
        if (selected != null) {
            trackedChild = selected.itemView;
        }
        // While an item is dragged or swiped, the views around the list (the pages it is on, which
        // take a sideways drag) leave the gesture to it, as the library's select does.
        if (recyclerView != null && recyclerView.getParent() != null) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(mSelected != null);
        }
        callback.onSelectedChanged(selected, mActionState);
    }

    private boolean hasDirections(RecyclerView.ViewHolder holder, int actionState) {
        int flags = callback.getMovementFlags(recyclerView, holder);
        return ((flags >> (actionState * 8)) & 0xff) != 0;
    }

    /**
     * A long press starts a drag (through the gesture listener), and a sideways move past the
     * touch slop starts a swipe, where the callback allows them.
     */
    public final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(e);
            }
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                mInitialX = e.getX();
                mInitialY = e.getY();
                if (mSelected == null) {
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mPressed = child != null ? rv.getChildViewHolder(child) : null;
                }
            } else if (action == MotionEvent.ACTION_MOVE && mSelected == null && mPressed != null) {
                float moveX = e.getX() - mInitialX;
                float moveY = e.getY() - mInitialY;
                int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                if (Math.abs(moveX) > slop || Math.abs(moveY) > slop) {
                    RecyclerView.ViewHolder pressed = mPressed;
                    mPressed = null;
                    // Only a sideways move starts a swipe, whichever side it goes, once any swipe
                    // direction is allowed; AndroidX also starts UP or DOWN swipes and needs the
                    // move's own direction among the flags.
                    if (Math.abs(moveX) > Math.abs(moveY) && callback.isItemViewSwipeEnabled()
                            && hasDirections(pressed, ACTION_STATE_SWIPE)) {
                        select(pressed, ACTION_STATE_SWIPE);
                    }
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mPressed = null;
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(e);
            }
            return mSelected != null;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(e);
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(e);
            }
            if (mSelected == null) {
                return;
            }
            View item = mSelected.itemView;
            dx = e.getX() - mInitialX;
            dy = e.getY() - mInitialY;
            // The finger's offset goes straight to the selected view's translation; AndroidX
            // applies it while drawing, through the callback's onChildDraw, clamped to the allowed
            // directions, and scrolls the list when a drag nears its edge, which this stub never
            // does.
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (mActionState == ACTION_STATE_DRAG) {
                        // A grid's items also move sideways, where the callback allows it.
                        boolean across = (callback.getMovementFlags(rv, mSelected) >> (ACTION_STATE_DRAG * 8) & (LEFT | RIGHT)) != 0;
                        if (across) {
                            item.setTranslationX(dx);
                        }
                        item.setTranslationY(dy);
                        moveIfNeeded(rv, item, across, e.getX(), e.getY());
                    } else {
                        item.setTranslationX(dx);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The release counts as a swipe by distance alone; the velocity tracker is fed
                    // but never read, so a fast fling short of the threshold springs back, where
                    // AndroidX also accepts one above its escape velocity.
                    if (mActionState == ACTION_STATE_SWIPE
                            && Math.abs(dx) > rv.getWidth() * callback.getSwipeThreshold(mSelected)) {
                        RecyclerView.ViewHolder swiped = mSelected;
                        // The direction is LEFT or RIGHT by the sign of dx, never START or END,
                        // and the callback's clearView runs before onSwiped with no slide off the
                        // screen; AndroidX reports START or END when those were the flags given
                        // and calls onSwiped after the slide-out.
                        int direction = dx > 0 ? RIGHT : LEFT;
                        mSelected = null;
                        select(null, ACTION_STATE_IDLE);
                        callback.clearView(rv, swiped);
                        callback.onSwiped(swiped, direction);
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

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            if (disallowIntercept) {
                select(null, ACTION_STATE_IDLE);
            }
        }
    };

    /**
     * The target is the first other child the finger is over; AndroidX chooses among the children
     * the dragged view overlaps past getMoveThreshold, and calls onMoved after a move, which this
     * Callback lacks.
     */
    private void moveIfNeeded(RecyclerView rv, View item, boolean across, float x, float y) {
        View under = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child != item && y >= child.getTop() && y <= child.getBottom()
                    && (!across || x >= child.getLeft() && x <= child.getRight())) {
                under = child;
                break;
            }
        }
        if (under == null) {
            return;
        }
        RecyclerView.ViewHolder target = rv.getChildViewHolder(under);
        // A list that shows a move only once its adapter's diff comes back is not asked the same
        // move again before then.
        int from = mSelected.getAbsoluteAdapterPosition();
        int to = target.getAbsoluteAdapterPosition();
        if (from == mLastMoveFrom && to == mLastMoveTo) {
            return;
        }
        if (callback.canDropOver(rv, mSelected, target) && callback.onMove(rv, mSelected, target)) {
            mLastMoveFrom = from;
            mLastMoveTo = to;
            mInitialX = x;
            mInitialY = y;
            item.setTranslationX(0);
            item.setTranslationY(0);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    /** A selected item scrolled out of the list is let go; its pending slide back is dropped. */
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mSelected != null && mSelected.itemView == view) {
            select(null, ACTION_STATE_IDLE);
        }
        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
            RecoverAnimation animation = recoverAnimations.get(i);
            if (animation.viewHolder.itemView == view) {
                animation.animator.cancel();
            }
        }
        if (trackedChild == view) {
            trackedChild = null;
        }
    }

    /** Slides a released item from where it was let go back to its place. */
    public class RecoverAnimation {
        public final RecyclerView.ViewHolder viewHolder;
        public final ValueAnimator animator;
        boolean mEnded;

        RecoverAnimation(RecyclerView.ViewHolder viewHolder, float startX, float startY) {
            this.viewHolder = viewHolder;
            animator = ValueAnimator.ofFloat(1f, 0f);
            animator.addUpdateListener(a -> {
                float fraction = (float) a.getAnimatedValue();
                viewHolder.itemView.setTranslationX(startX * fraction);
                viewHolder.itemView.setTranslationY(startY * fraction);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mEnded) {
                        return;
                    }
                    mEnded = true;
                    recoverAnimations.remove(RecoverAnimation.this);
                    callback.clearView(recyclerView, viewHolder);
                }
            });
        }
    }

    /** Starts a drag on a long press while enabled; detaching the helper disables it. */
    public static class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final ItemTouchHelper mHelper;
        public boolean enabled = true;

        public ItemTouchHelperGestureListener(ItemTouchHelper helper) {
            mHelper = helper;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            ItemTouchHelper helper = mHelper;
            if (!enabled || helper.recyclerView == null || helper.mSelected != null) {
                return;
            }
            View child = helper.recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child == null) {
                return;
            }
            RecyclerView.ViewHolder holder = helper.recyclerView.getChildViewHolder(child);
            if (helper.callback.isLongPressDragEnabled() && helper.hasDirections(holder, ACTION_STATE_DRAG)) {
                helper.mPressed = null;
                helper.mInitialX = e.getX();
                helper.mInitialY = e.getY();
                helper.dx = 0;
                helper.dy = 0;
                helper.select(holder, ACTION_STATE_DRAG);
            }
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
