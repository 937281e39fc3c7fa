// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX ships it only as an AAR from
// Google's repository). It creates and binds a view holder for each of its adapter's items as a
// child view, lays them out through its layout manager and follows the adapter's change notices.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter mAdapter;
    LayoutManager mLayout;
    /**
     * The library's default here is a DefaultItemAnimator that animates inserts, removals, moves
     * and changes. This ItemAnimator has no animations, so every change shows at once.
     */
    ItemAnimator mItemAnimator = new ItemAnimator();
    RecycledViewPool mRecycledViewPool = new RecycledViewPool();
    final State mState = new State();
    final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    /** The child attach listeners, under the name the callers reach them by. */
    public ArrayList<OnChildAttachStateChangeListener> C;
    /** The item touch listeners, under the name the callers reach them by. */
    public final ArrayList<OnItemTouchListener> q = new ArrayList<>();
    /** The bound holders, in adapter order. */
    final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    final AdapterDataObserver mObserver = new RecyclerViewDataObserver();
    boolean mHasFixedSize;
    int mScrollState = SCROLL_STATE_IDLE;
    int mScrollX;
    int mScrollY;
    int mPendingScrollPosition = NO_POSITION;
    /** Set while a list that is gone holds an adapter whose items it has not bound yet. */
    boolean mItemsPending;
    /** How deep the binding of holders is; adapter changes are refused while it runs. */
    int mBindDepth;
    /** The item touch listener that holds the current gesture, under the callers' name. */
    public OnItemTouchListener r;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // Only the layoutManager attribute is read. Other attributes the library reads, such as
        // fastScrollEnabled, have no effect in this stub.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("layoutManager".equals(attrs.getAttributeName(i))) {
                    createLayoutManager(context, attrs.getAttributeValue(i), attrs, defStyleAttr);
                }
            }
        }
    }

    /** Makes the layout manager a layout names, as the library does, by its class name. */
    private void createLayoutManager(Context context, String className, AttributeSet attrs, int defStyleAttr) {
        if (className == null || className.trim().isEmpty()) {
            return;
        }
        className = className.trim();
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        } else if (!className.contains(".")) {
            className = RecyclerView.class.getPackage().getName() + '.' + className;
        }
        try {
            Class<? extends LayoutManager> layoutManagerClass = Class.forName(className, false, context.getClassLoader())
                    .asSubclass(LayoutManager.class);
            LayoutManager layout;
            try {
                layout = layoutManagerClass.getConstructor(Context.class, AttributeSet.class, int.class, int.class)
                        .newInstance(context, attrs, defStyleAttr, 0);
            } catch (NoSuchMethodException e) {
                layout = layoutManagerClass.getConstructor().newInstance();
            }
            setLayoutManager(layout);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException(attrs.getPositionDescription() + ": Unable to instantiate LayoutManager " + className, e);
        }
    }

    // ---- adapter and layout manager ----

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(Adapter adapter) {
        swapAdapter(adapter, true);
    }

    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        // Every current view is removed whatever the flag says. In the library, swapAdapter with
        // false keeps the current views for the new adapter to rebind.
        removeAllHolders();
        if (removeAndRecycleExistingViews) {
            mRecycledViewPool.clear();
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        // The library reads an adapter's items when it lays the list out, which a list that is
        // gone is not: it binds them once it shows (or is told of a change).
        if (getVisibility() == GONE) {
            mItemsPending = adapter != null;
            return;
        }
        rebuild();
    }

    // Shown, the list is laid out on the next pass: its items are read then, not now.
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != GONE && mItemsPending) {
            post(() -> {
                if (mItemsPending) {
                    rebuild();
                }
            });
        }
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout == layout) {
            return;
        }
        if (mLayout != null) {
            mLayout.setRecyclerView(null);
        }
        mLayout = layout;
        // The scroll position belongs to the layout manager: a new one starts at the top.
        mScrollX = 0;
        mScrollY = 0;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout
                        + " is already attached to a RecyclerView: " + layout.mRecyclerView);
            }
            layout.setRecyclerView(this);
        }
        // The children are bound again so that each gets the new layout manager's params.
        rebuild();
    }

    // ---- decorations and listeners ----

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) {
            mItemDecorations.add(decor);
        } else {
            mItemDecorations.add(index, decor);
        }
        requestLayout();
        invalidate();
    }

    /** The name the callers use for addItemDecoration. */
    public void i(ItemDecoration decor) {
        addItemDecoration(decor);
    }

    /** The name the callers use for removeItemDecoration. */
    public void e0(ItemDecoration decor) {
        removeItemDecoration(decor);
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mItemDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    public int getItemDecorationCount() {
        return mItemDecorations.size();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    /** The name the callers use for addOnScrollListener. */
    public void k(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        if (C == null) {
            C = new ArrayList<>();
        }
        C.add(listener);
    }

    /** The name the callers use for addOnChildAttachStateChangeListener. */
    public void j(OnChildAttachStateChangeListener listener) {
        addOnChildAttachStateChangeListener(listener);
    }

    // ---- holders ----

    public static ViewHolder getChildViewHolderInt(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    /** The name the callers use for getChildViewHolderInt. */
    public static ViewHolder N(View child) {
        return getChildViewHolderInt(child);
    }

    public ViewHolder getChildViewHolder(View child) {
        if (child.getParent() != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        return getChildViewHolderInt(child);
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getAbsoluteAdapterPosition() : NO_POSITION;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx
                    && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    /**
     * This is true only while a holder is being bound. The library also counts its whole layout
     * pass and its scroll callbacks.
     */
    public boolean isComputingLayout() {
        return mBindDepth > 0;
    }

    void assertNotInLayoutOrScroll() {
        if (isComputingLayout()) {
            throw new IllegalStateException("Cannot call this method while RecyclerView is computing a layout or scrolling " + this);
        }
    }

    private void removeAllHolders() {
        for (ViewHolder holder : mHolders) {
            detachHolder(holder);
            recycleHolder(holder);
        }
        mHolders.clear();
    }

    private void detachHolder(ViewHolder holder) {
        if (holder.itemView.getParent() == this) {
            removeView(holder.itemView);
        }
    }

    private void recycleHolder(ViewHolder holder) {
        if (mAdapter != null) {
            mAdapter.onViewRecycled(holder);
        }
        holder.resetInternal();
        if (holder.isRecyclable()) {
            mRecycledViewPool.putRecycledView(holder);
        }
    }

    private ViewHolder obtainHolder(int position) {
        int type = mAdapter.getItemViewType(position);
        ViewHolder holder = mRecycledViewPool.getRecycledView(type);
        if (holder == null) {
            holder = mAdapter.createViewHolder(this, type);
        }
        holder.mOwnerRecyclerView = this;
        return holder;
    }

    private void bindHolder(ViewHolder holder, int position) {
        holder.mPosition = position;
        holder.mOwnerRecyclerView = this;
        if (mAdapter.hasStableIds()) {
            holder.mItemId = mAdapter.getItemId(position);
        }
        mBindDepth++;
        try {
            mAdapter.bindViewHolder(holder, position);
        } finally {
            mBindDepth--;
        }
    }

    private void addHolderView(ViewHolder holder, int index) {
        View view = holder.itemView;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        LayoutParams rvLp;
        if (lp instanceof LayoutParams && (mLayout == null || mLayout.checkLayoutParams((LayoutParams) lp))) {
            rvLp = (LayoutParams) lp;
        } else if (lp != null) {
            rvLp = mLayout != null ? mLayout.generateLayoutParams(lp) : new LayoutParams(lp);
        } else {
            rvLp = mLayout != null ? mLayout.generateDefaultLayoutParams()
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        rvLp.mViewHolder = holder;
        rvLp.mInsetsDirty = true;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, index, rvLp);
    }

    /** Binds every item of the adapter again, reusing the holders of the same view type. */
    void rebuild() {
        mItemsPending = false;
        removeAllHolders();
        if (mAdapter != null) {
            int count = mAdapter.getItemCount();
            // Unlike the library, which creates and binds only the holders whose views fit on
            // screen and recycles them as the list scrolls, this loop gives every item of the
            // adapter its own child view at once.
            for (int position = 0; position < count; position++) {
                ViewHolder holder = obtainHolder(position);
                bindHolder(holder, position);
                mHolders.add(holder);
                addHolderView(holder, position);
            }
        }
        mState.mItemCount = mAdapter != null ? mAdapter.getItemCount() : 0;
        requestLayout();
        invalidate();
    }

    /**
     * Holders are rebound right away, inside the notify call, so onBindViewHolder has run before
     * notifyItemChanged returns. The library only marks the holders and rebinds them in its next
     * layout pass.
     */
    void itemsChanged(int start, int count, Object payload) {
        if (mHolders.size() != mAdapter.getItemCount()) {
            rebuild();
            return;
        }
        // A position outside the list (-1 for none) has no holder to change.
        for (int position = Math.max(start, 0); position < start + count && position < mHolders.size(); position++) {
            ViewHolder holder = mHolders.get(position);
            if (holder.getItemViewType() != mAdapter.getItemViewType(position)) {
                detachHolder(holder);
                recycleHolder(holder);
                holder = obtainHolder(position);
                mHolders.set(position, holder);
                addHolderView(holder, position);
            } else if (payload != null) {
                holder.addChangePayload(payload);
            }
            bindHolder(holder, position);
        }
        requestLayout();
        invalidate();
    }

    void itemsInserted(int start, int count) {
        if (mHolders.size() + count != mAdapter.getItemCount() || start > mHolders.size()) {
            rebuild();
            return;
        }
        for (int i = 0; i < count; i++) {
            int position = start + i;
            ViewHolder holder = obtainHolder(position);
            bindHolder(holder, position);
            mHolders.add(position, holder);
            addHolderView(holder, position);
        }
        renumber();
    }

    void itemsRemoved(int start, int count) {
        if (mHolders.size() - count != mAdapter.getItemCount() || start + count > mHolders.size()) {
            rebuild();
            return;
        }
        for (int i = 0; i < count; i++) {
            ViewHolder holder = mHolders.remove(start);
            detachHolder(holder);
            recycleHolder(holder);
        }
        renumber();
    }

    void itemsMoved(int from, int to, int count) {
        // Here a move of more than one item rebinds every item. The library's adapter helper
        // throws IllegalArgumentException for an item count other than one.
        if (count != 1 || mHolders.size() != mAdapter.getItemCount()
                || from >= mHolders.size() || to >= mHolders.size()) {
            rebuild();
            return;
        }
        ViewHolder holder = mHolders.remove(from);
        mHolders.add(to, holder);
        detachHolder(holder);
        addHolderView(holder, to);
        renumber();
    }

    private void renumber() {
        for (int i = 0; i < mHolders.size(); i++) {
            ViewHolder holder = mHolders.get(i);
            holder.mPosition = i;
            if (mAdapter.hasStableIds()) {
                holder.mItemId = mAdapter.getItemId(i);
            }
        }
        mState.mItemCount = mAdapter.getItemCount();
        requestLayout();
        invalidate();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ViewHolder holder = getChildViewHolderInt(child);
        if (mAdapter != null && holder != null) {
            mAdapter.onViewAttachedToWindow(holder);
        }
        for (int i = C == null ? -1 : C.size() - 1; i >= 0; i--) {
            C.get(i).onChildViewAttachedToWindow(child);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        ViewHolder holder = getChildViewHolderInt(child);
        if (mAdapter != null && holder != null) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
        for (int i = C == null ? -1 : C.size() - 1; i >= 0; i--) {
            C.get(i).onChildViewDetachedFromWindow(child);
        }
    }

    // ---- measure, layout and drawing ----

    Rect getItemDecorInsetsForChild(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (!lp.mInsetsDirty) {
            return lp.mDecorInsets;
        }
        Rect insets = lp.mDecorInsets;
        insets.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration decor : mItemDecorations) {
            tmp.set(0, 0, 0, 0);
            decor.getItemOffsets(tmp, child, this, mState);
            insets.left += tmp.left;
            insets.top += tmp.top;
            insets.right += tmp.right;
            insets.bottom += tmp.bottom;
        }
        lp.mInsetsDirty = false;
        return insets;
    }

    /** The child's bounds with its item decorations' insets and its margins, as laid out. */
    public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        outBounds.set(view.getLeft() - insets.left - lp.leftMargin,
                view.getTop() - insets.top - lp.topMargin,
                view.getRight() + insets.right + lp.rightMargin,
                view.getBottom() + insets.bottom + lp.bottomMargin);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            ((LayoutParams) getChildAt(i).getLayoutParams()).mInsetsDirty = true;
        }
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        mLayout.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mState.mItemCount = mAdapter != null ? mAdapter.getItemCount() : 0;
        if (mLayout != null) {
            mLayout.layoutChildren(r - l, b - t);
            if (mPendingScrollPosition != NO_POSITION) {
                int position = mPendingScrollPosition;
                mPendingScrollPosition = NO_POSITION;
                scrollToPositionNow(position, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDrawOver(c, this, mState);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return mLayout != null ? mLayout.generateDefaultLayoutParams()
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return mLayout != null ? mLayout.generateLayoutParams(p) : new LayoutParams(p);
    }

    // ---- scrolling ----

    public int getScrollState() {
        return mScrollState;
    }

    void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        if (mLayout != null) {
            mLayout.onScrollStateChanged(state);
        }
        onScrollStateChanged(state);
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
            mScrollListeners.get(i).onScrollStateChanged(this, state);
        }
    }

    public void onScrollStateChanged(int state) {
    }

    public void onScrolled(int dx, int dy) {
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrollChanged(mScrollX, mScrollY, mScrollX - dx, mScrollY - dy);
        onScrolled(dx, dy);
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
            mScrollListeners.get(i).onScrolled(this, dx, dy);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // RecyclerView scrolls its content by offsetting its children, never its own scroll
        // position; scrollBy is the way to move it.
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null) {
            return;
        }
        int dx = mLayout.canScrollHorizontally() ? clampScroll(x, mScrollX, computeHorizontalScrollRange() - getWidth()) : 0;
        int dy = mLayout.canScrollVertically() ? clampScroll(y, mScrollY, computeVerticalScrollRange() - getHeight()) : 0;
        if (dx == 0 && dy == 0) {
            return;
        }
        mScrollX += dx;
        mScrollY += dy;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.offsetLeftAndRight(-dx);
            child.offsetTopAndBottom(-dy);
        }
        dispatchOnScrolled(dx, dy);
        invalidate();
    }

    private static int clampScroll(int delta, int current, int max) {
        int target = Math.max(0, Math.min(Math.max(max, 0), current + delta));
        return target - current;
    }

    public void scrollToPosition(int position) {
        if (mLayout == null) {
            return;
        }
        mLayout.scrollToPosition(position);
    }

    void scrollToPositionNow(int position, int offset) {
        if (mLayout == null || isLayoutRequested()) {
            mPendingScrollPosition = position;
            requestLayout();
            return;
        }
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        View child = holder.itemView;
        int dx = mLayout.canScrollHorizontally() ? child.getLeft() - getPaddingLeft() - offset : 0;
        int dy = mLayout.canScrollVertically() ? child.getTop() - getPaddingTop() - offset : 0;
        scrollBy(dx, dy);
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout == null) {
            return;
        }
        mLayout.smoothScrollToPosition(this, mState, position);
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return mScrollX;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return mScrollY;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return getWidth();
    }

    @Override
    public int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return mLayout != null ? mLayout.mContentWidth : 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        return mLayout != null ? mLayout.mContentHeight : 0;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (mLayout == null || !mLayout.canScrollVertically()) {
            return false;
        }
        return direction < 0 ? mScrollY > 0 : mScrollY < computeVerticalScrollRange() - getHeight();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mLayout == null || !mLayout.canScrollHorizontally()) {
            return false;
        }
        return direction < 0 ? mScrollX > 0 : mScrollX < computeHorizontalScrollRange() - getWidth();
    }

    // ---- touch ----

    private float mLastTouchX;
    private float mLastTouchY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            r = null;
        }
        for (OnItemTouchListener listener : q) {
            if (listener.onInterceptTouchEvent(this, e)) {
                r = listener;
                return true;
            }
        }
        if (action == MotionEvent.ACTION_DOWN) {
            mLastTouchX = e.getX();
            mLastTouchY = e.getY();
        } else if (action == MotionEvent.ACTION_MOVE && mLayout != null) {
            // A finger that moves past the touch slop along the list's scroll direction drags the
            // list, not the row it went down on (the row is sent a cancel), as the library does.
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (mLayout.canScrollHorizontally() && Math.abs(e.getX() - mLastTouchX) > slop
                    || mLayout.canScrollVertically() && Math.abs(e.getY() - mLastTouchY) > slop) {
                mLastTouchX = e.getX();
                mLastTouchY = e.getY();
                setScrollState(SCROLL_STATE_DRAGGING);
                // The lists around this one (the pages it is on) leave the rest of the drag to it.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A listener that takes the gesture after it began (a drag started from an item's handle)
        // is asked again on each later event, as RecyclerView's dispatchToOnItemTouchListeners does.
        if (r == null && e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            for (OnItemTouchListener listener : q) {
                if (listener.onInterceptTouchEvent(this, e)) {
                    r = listener;
                    return true;
                }
            }
        }
        if (r != null) {
            r.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                r = null;
            }
            return true;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = e.getX();
                mLastTouchY = e.getY();
                return true;
            // Every move scrolls the list at once, with no touch-slop check. In the library, a
            // drag started from onTouchEvent begins only after the finger passes the slop.
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (mLastTouchX - e.getX());
                int dy = (int) (mLastTouchY - e.getY());
                mLastTouchX = e.getX();
                mLastTouchY = e.getY();
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollBy(dx, dy);
                return true;
            // Lifting the finger only ends the drag and the list stops where it is. The library
            // flings the list on with the finger's velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    // ---- nested classes ----

    private class RecyclerViewDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            assertNotInLayoutOrScroll();
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            assertNotInLayoutOrScroll();
            itemsChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            assertNotInLayoutOrScroll();
            itemsInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            assertNotInLayoutOrScroll();
            itemsRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            assertNotInLayoutOrScroll();
            itemsMoved(fromPosition, toPosition, itemCount);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        /** The item view, under the name the callers read it by. */
        public final View a_4;
        int mPosition = NO_POSITION;
        int mOldPosition = NO_POSITION;
        long mItemId = NO_ID;
        int mItemViewType = INVALID_TYPE;
        int mIsRecyclableCount;
        Adapter mBindingAdapter;
        RecyclerView mOwnerRecyclerView;
        List<Object> mPayloads;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
            this.a_4 = itemView;
        }

        public final int getAdapterPosition() {
            return getBindingAdapterPosition();
        }

        public final int getBindingAdapterPosition() {
            if (mBindingAdapter == null || mOwnerRecyclerView == null) {
                return NO_POSITION;
            }
            Adapter rvAdapter = mOwnerRecyclerView.getAdapter();
            int global = getAbsoluteAdapterPosition();
            if (global == NO_POSITION || rvAdapter == null) {
                return NO_POSITION;
            }
            return rvAdapter.findRelativeAdapterPositionIn(mBindingAdapter, this, global);
        }

        public final int getAbsoluteAdapterPosition() {
            return mOwnerRecyclerView == null ? NO_POSITION : mOwnerRecyclerView.mHolders.indexOf(this);
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        /** The name the callers use for getBindingAdapterPosition. */
        public final int b() {
            return getBindingAdapterPosition();
        }

        /** The name the callers use for getLayoutPosition. */
        public final int c() {
            return getLayoutPosition();
        }

        public final long getItemId() {
            return mItemId;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final boolean isRecyclable() {
            return mIsRecyclableCount == 0;
        }

        void addChangePayload(Object payload) {
            if (mPayloads == null) {
                mPayloads = new ArrayList<>();
            }
            mPayloads.add(payload);
        }

        List<Object> getUnmodifiedPayloads() {
            return mPayloads == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(mPayloads));
        }

        void resetInternal() {
            mOldPosition = mPosition;
            mPosition = NO_POSITION;
            mItemId = NO_ID;
            mBindingAdapter = null;
            mOwnerRecyclerView = null;
            mPayloads = null;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode())
                    + " position=" + mPosition + " id=" + mItemId + "}";
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();
        private boolean mHasStableIds;
        private StateRestorationPolicy mStateRestorationPolicy = StateRestorationPolicy.ALLOW;

        public enum StateRestorationPolicy { ALLOW, PREVENT_WHEN_EMPTY, PREVENT }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created."
                        + " Ensure that you are not passing 'true' to the attachToRoot parameter of"
                        + " LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mBindingAdapter = this;
            onBindViewHolder(holder, position, holder.getUnmodifiedPayloads());
            holder.mPayloads = null;
        }

        int findRelativeAdapterPositionIn(Adapter adapter, ViewHolder holder, int localPosition) {
            return adapter == this ? localPosition : NO_POSITION;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (hasObservers()) {
                throw new IllegalStateException("Cannot change whether this adapter has "
                        + "stable IDs while the adapter has registered observers.");
            }
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public void setStateRestorationPolicy(StateRestorationPolicy policy) {
            mStateRestorationPolicy = policy;
            mObservable.notifyStateRestorationPolicyChanged();
        }

        public void onViewRecycled(VH holder) {
        }

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final boolean hasObservers() {
            return mObservable.hasObservers();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            mObservable.notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            mObservable.notifyItemMoved(fromPosition, toPosition);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            mObservable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            mObservable.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    static class AdapterDataObservable {
        final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();

        void registerObserver(AdapterDataObserver observer) {
            if (observer == null) {
                throw new IllegalArgumentException("The observer is null.");
            }
            if (mObservers.contains(observer)) {
                throw new IllegalStateException("Observer " + observer + " is already registered.");
            }
            mObservers.add(observer);
        }

        void unregisterObserver(AdapterDataObserver observer) {
            if (!mObservers.remove(observer)) {
                throw new IllegalStateException("Observer " + observer + " was not registered.");
            }
        }

        boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        void notifyStateRestorationPolicyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onStateRestorationPolicyChanged();
            }
        }

        void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }

        public void onStateRestorationPolicyChanged() {
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();
        boolean mInsetsDirty = true;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
        }

        public int getViewLayoutPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getLayoutPosition();
        }

        public int getAbsoluteAdapterPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getAbsoluteAdapterPosition();
        }
    }

    public static class State {
        int mItemCount;
        int mTargetPosition = NO_POSITION;
        private SparseArray<Object> mData;

        public int getItemCount() {
            return mItemCount;
        }

        public void put(int resourceId, Object data) {
            if (mData == null) {
                mData = new SparseArray<>();
            }
            mData.put(resourceId, data);
        }

        @SuppressWarnings("unchecked")
        public <T> T get(int resourceId) {
            return mData == null ? null : (T) mData.get(resourceId);
        }

        public void remove(int resourceId) {
            if (mData != null) {
                mData.remove(resourceId);
            }
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            e(outRect, view, parent, state);
        }

        /** The name the callers use for getItemOffsets: no offsets unless a subclass gives some. */
        public void e(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /**
     * Implementers give either the real names or the short ones the callers use (a for attached, b
     * for detached); each pair forwards to the other.
     */
    public interface OnChildAttachStateChangeListener {
        default void onChildViewAttachedToWindow(View view) {
            a(view);
        }

        default void onChildViewDetachedFromWindow(View view) {
            b(view);
        }

        default void a(View view) {
            onChildViewAttachedToWindow(view);
        }

        default void b(View view) {
            onChildViewDetachedFromWindow(view);
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        /**
         * This stub does not override requestDisallowInterceptTouchEvent, so this method is never
         * called. The library's RecyclerView forwards that request to each of its item touch
         * listeners.
         */
        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public static class RecycledViewPool {
        private final SparseArray<ArrayList<ViewHolder>> mScrap = new SparseArray<>();
        private final SparseArray<Integer> mMaxScrap = new SparseArray<>();
        private static final int DEFAULT_MAX_SCRAP = 5;

        public void clear() {
            mScrap.clear();
        }

        public ViewHolder getRecycledView(int viewType) {
            ArrayList<ViewHolder> scrap = mScrap.get(viewType);
            return scrap == null || scrap.isEmpty() ? null : scrap.remove(scrap.size() - 1);
        }

        public void putRecycledView(ViewHolder holder) {
            int viewType = holder.getItemViewType();
            ArrayList<ViewHolder> scrap = mScrap.get(viewType);
            if (scrap == null) {
                scrap = new ArrayList<>();
                mScrap.put(viewType, scrap);
            }
            // Nothing in this stub writes mMaxScrap, so each view type keeps at most
            // DEFAULT_MAX_SCRAP holders. The library lets setMaxRecycledViews change that limit
            // for each type.
            if (scrap.size() < mMaxScrap.get(viewType, DEFAULT_MAX_SCRAP) && !scrap.contains(holder)) {
                scrap.add(holder);
            }
        }
    }

    public static class ItemAnimator {

        /** Where an item's view stood before or after a layout, as the animations read it. */
        public static class ItemHolderInfo {
            public int left;
            public int top;
            public int right;
            public int bottom;
            public int changeFlags;
        }

        // Changes are applied at once, so there is never an animation running.
        public boolean isRunning() {
            return false;
        }

    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        int mContentWidth;
        int mContentHeight;

        void setRecyclerView(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            if (lp instanceof LayoutParams) {
                return new LayoutParams((LayoutParams) lp);
            } else if (lp instanceof ViewGroup.MarginLayoutParams) {
                return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
            }
            return new LayoutParams(lp);
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public boolean supportsPredictiveItemAnimations() {
            return B0();
        }

        /** The name the callers override supportsPredictiveItemAnimations under. */
        public boolean B0() {
            return false;
        }

        public void scrollToPosition(int position) {
            // The item's view is put at the start edge of the list. In the library the base
            // LayoutManager does nothing here and leaves scrolling to subclasses such as
            // LinearLayoutManager.
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPositionNow(position, 0);
            }
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            // The list jumps to the item at once and passes through SETTLING to IDLE in one call.
            // The library's base LayoutManager does nothing here, and LinearLayoutManager animates
            // the scroll with a smooth scroller.
            recyclerView.setScrollState(SCROLL_STATE_SETTLING);
            recyclerView.scrollToPositionNow(position, 0);
            recyclerView.setScrollState(SCROLL_STATE_IDLE);
        }

        public void onScrollStateChanged(int state) {
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        public int getItemCount() {
            Adapter adapter = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return adapter != null ? adapter.getItemCount() : 0;
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public int getWidth() {
            return mRecyclerView != null ? mRecyclerView.getWidth() : 0;
        }

        public int getHeight() {
            return mRecyclerView != null ? mRecyclerView.getHeight() : 0;
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0;
        }

        // The child's edges with its item decorations' insets, as the bounds checks measure them.
        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }

        public boolean isAttachedToWindow() {
            return mRecyclerView != null && mRecyclerView.isAttachedToWindow();
        }

        /** Measures the children and sets the RecyclerView's size from the content's extent. */
        void onMeasure(int widthSpec, int heightSpec) {
            RecyclerView rv = mRecyclerView;
            int width = View.MeasureSpec.getSize(widthSpec);
            int height = View.MeasureSpec.getSize(heightSpec);
            measureContent(widthSpec, heightSpec);
            int hPad = rv.getPaddingLeft() + rv.getPaddingRight();
            int vPad = rv.getPaddingTop() + rv.getPaddingBottom();
            if (View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.EXACTLY) {
                int wanted = mContentWidth + hPad;
                width = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.AT_MOST ? Math.min(wanted, width) : wanted;
            }
            if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
                int wanted = mContentHeight + vPad;
                height = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
            }
            rv.setMeasuredDimension(width, height);
        }

        /** Measures the children and records the content's width and height. */
        abstract void measureContent(int widthSpec, int heightSpec);

        /** Places the children inside a RecyclerView of the given size, at the current scroll. */
        abstract void layoutChildren(int width, int height);

        void measureChildWithDecor(View child, int availableWidth, boolean widthExact, int availableHeight, boolean heightExact) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            int wUsed = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int hUsed = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int widthSpec = childSpec(Math.max(0, availableWidth - wUsed), lp.width, widthExact);
            int heightSpec = childSpec(Math.max(0, availableHeight - hUsed), lp.height, heightExact);
            child.measure(widthSpec, heightSpec);
        }

        private static int childSpec(int available, int childDimension, boolean bounded) {
            if (childDimension >= 0) {
                return View.MeasureSpec.makeMeasureSpec(childDimension, View.MeasureSpec.EXACTLY);
            }
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT && available > 0) {
                return View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.EXACTLY);
            }
            if (!bounded) {
                return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                return View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.EXACTLY);
            }
            return View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST);
        }

        int decoratedWidth(View child) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            return child.getMeasuredWidth() + insets.left + insets.right + lp.leftMargin + lp.rightMargin;
        }

        int decoratedHeight(View child) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            return child.getMeasuredHeight() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
        }

        void layoutDecorated(View child, int left, int top) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            int l = left + insets.left + lp.leftMargin;
            int t = top + insets.top + lp.topMargin;
            child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
        }
    }
}
