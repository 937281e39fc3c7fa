// Stand-in for androidx.viewpager2.widget.ViewPager2 (AndroidX ships it only as an AAR from
// Google's repository): shows its adapter's items one page at a time through an inner
// RecyclerView, and tells its callbacks which page is selected.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Turning a page jumps straight to it: smoothScroll only moves the scroll state to settling and
 * back to idle around the jump, with no animation, and onPageScrolled is sent once with a zero
 * offset, where the library sends it all through the scroll.
 */
public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    final RecyclerView mRecyclerView;
    final LinearLayoutManager mLayoutManager;
    /** The registered page change callbacks, under the names the callers reach them by. */
    public final CompositeOnPageChangeCallback c = new CompositeOnPageChangeCallback();
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            clampCurrentItem();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            clampCurrentItem();
        }
    };
    int mCurrentItem;
    /** Whether the user may turn pages, under the name the page commands read it by. */
    public boolean r = true;
    private int mPendingCurrentItem = RecyclerView.NO_POSITION;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private PageTransformer mPageTransformer;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setId(View.generateViewId());
        mLayoutManager = new LinearLayoutManager(context, ORIENTATION_HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT || lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                    throw new IllegalStateException("Pages must fill the whole ViewPager2 (use match_parent)");
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        attachViewToParent(mRecyclerView, 0, mRecyclerView.getLayoutParams());
        // A finger's sideways drag moves the pages (the inner list takes it); let go, they settle
        // on the page most in view, which becomes the current one, as the library's snap does.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getWidth() > 0) {
                    int page = Math.round((float) recyclerView.computeHorizontalScrollOffset() / recyclerView.getWidth());
                    recyclerView.scrollToPosition(page);
                    setCurrentItem(page, false);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mRecyclerView, widthMeasureSpec, heightMeasureSpec);
        int width = mRecyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = mRecyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mRecyclerView.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        if (mPendingCurrentItem != RecyclerView.NO_POSITION) {
            int item = mPendingCurrentItem;
            mPendingCurrentItem = RecyclerView.NO_POSITION;
            mRecyclerView.scrollToPosition(item);
        }
        applyPageTransformer();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = mRecyclerView.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mDataObserver);
        }
        mRecyclerView.setAdapter(adapter);
        mCurrentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
            if (adapter.getItemCount() > 0) {
                dispatchSelected(0);
            }
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == mCurrentItem && mScrollState == SCROLL_STATE_IDLE) {
            return;
        }
        if (smoothScroll) {
            setScrollState(SCROLL_STATE_SETTLING);
        }
        mCurrentItem = item;
        if (isLaidOut()) {
            mRecyclerView.scrollToPosition(item);
        } else {
            mPendingCurrentItem = item;
        }
        // Callbacks here run from the last registered to the first; the library's composite
        // callback calls them in registration order.
        for (int i = c.b.size() - 1; i >= 0; i--) {
            c.b.get(i).onPageScrolled(item, 0f, 0);
        }
        dispatchSelected(item);
        if (smoothScroll) {
            setScrollState(SCROLL_STATE_IDLE);
        }
        applyPageTransformer();
    }

    private void clampCurrentItem() {
        RecyclerView.Adapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 0 && mCurrentItem >= count) {
            setCurrentItem(count - 1, false);
        }
    }

    private void dispatchSelected(int position) {
        for (int i = c.b.size() - 1; i >= 0; i--) {
            c.b.get(i).onPageSelected(position);
        }
    }

    private void setScrollState(int state) {
        if (mScrollState == state) {
            return;
        }
        mScrollState = state;
        for (int i = c.b.size() - 1; i >= 0; i--) {
            c.b.get(i).onPageScrollStateChanged(state);
        }
    }

    public int getScrollState() {
        return mScrollState;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        c.b.add(callback);
    }

    /** The name the callers use for registerOnPageChangeCallback. */
    public void a(OnPageChangeCallback callback) {
        registerOnPageChangeCallback(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        c.b.remove(callback);
    }

    public int getOrientation() {
        return mLayoutManager.getOrientation();
    }

    public void setOrientation(int orientation) {
        mLayoutManager.setOrientation(orientation);
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    /**
     * The limit is only stored, and nothing in this class lays pages out by it; the library makes
     * the layout keep that many pages made on each side of the screen.
     */
    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        mOffscreenPageLimit = limit;
    }

    public void setPageTransformer(PageTransformer transformer) {
        mPageTransformer = transformer;
        applyPageTransformer();
    }

    public void requestTransform() {
        applyPageTransformer();
    }

    /**
     * Pages get whole-number positions, and only on layout, page change or a new transformer; the
     * library also passes fractional positions while the pages are being dragged.
     */
    private void applyPageTransformer() {
        if (mPageTransformer == null) {
            return;
        }
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View page = mRecyclerView.getChildAt(i);
            int position = mRecyclerView.getChildAdapterPosition(page);
            mPageTransformer.transformPage(page, position - mCurrentItem);
        }
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.removeItemDecoration(decor);
    }

    /** Turns to the item as a page command asks, under the name its callers use. */
    public void e(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    /** The accessibility provider whose page commands move the pager it belongs to. */
    public static final class PageAwareAccessibilityProvider {
        public final ViewPager2 pager;

        public PageAwareAccessibilityProvider(ViewPager2 pager) {
            this.pager = pager;
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public static final class CompositeOnPageChangeCallback {
        public final List<OnPageChangeCallback> b = new ArrayList<>();
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
