// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX ships it only as an AAR
// from Google's repository): lays the RecyclerView's children out in rows of spans.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class GridLayoutManager extends LinearLayoutManager {
    public static final int DEFAULT_SPAN_COUNT = -1;

    int mSpanCount = DEFAULT_SPAN_COUNT;
    /** The span size lookup, under the name the callers set it by. */
    public SpanSizeLookup K_3 = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int spanCount = 1;
        // Only a literal attribute named spanCount on the element is read; AndroidX resolves it
        // through the styled attributes, so values from styles count there too.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("spanCount".equals(attrs.getAttributeName(i))) {
                spanCount = attrs.getAttributeIntValue(i, 1);
            }
        }
        setSpanCount(spanCount);
    }

    /** The shape the callers use: the span count alone, vertical. */
    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        K_3.invalidateSpanIndexCache();
        requestLayout();
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        // A null lookup falls back to the default and a layout is requested; AndroidX just stores
        // what it is given.
        K_3 = spanSizeLookup != null ? spanSizeLookup : new DefaultSpanSizeLookup();
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return mOrientation == HORIZONTAL
                ? new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int spanSize(View child) {
        int position = getPosition(child);
        // Span sizes are clamped to 1 through the span count, where AndroidX throws
        // IllegalArgumentException for an item needing more spans than the grid has.
        return Math.max(1, Math.min(mSpanCount, K_3.getSpanSize(position)));
    }

    /** Walks the children row by row, giving each its span index and the row it starts. */
    private void forEachRow(RowVisitor visitor) {
        int count = getChildCount();
        int row = 0;
        int rowStart = 0;
        int used = 0;
        for (int i = 0; i < count; i++) {
            int size = spanSize(getChildAt(i));
            if (used + size > mSpanCount) {
                visitor.row(rowStart, i, row);
                row++;
                rowStart = i;
                used = 0;
            }
            used += size;
        }
        if (rowStart < count) {
            visitor.row(rowStart, count, row);
        }
    }

    private interface RowVisitor {
        void row(int from, int to, int row);
    }

    @Override
    void measureContent(int widthSpec, int heightSpec) {
        // A horizontal grid falls back to a plain linear list without spans, where AndroidX fills
        // columns.
        if (mOrientation == HORIZONTAL) {
            super.measureContent(widthSpec, heightSpec);
            return;
        }
        RecyclerView rv = mRecyclerView;
        final int width = View.MeasureSpec.getSize(widthSpec) - rv.getPaddingLeft() - rv.getPaddingRight();
        final int cell = width / mSpanCount;
        final int[] total = {0};
        forEachRow((from, to, row) -> {
            int rowHeight = 0;
            for (int i = from; i < to; i++) {
                View child = getChildAt(i);
                measureChildWithDecor(child, cell * spanSize(child), true, 0, false);
                rowHeight = Math.max(rowHeight, decoratedHeight(child));
            }
            total[0] += rowHeight;
        });
        mContentWidth = width;
        mContentHeight = total[0];
    }

    @Override
    void layoutChildren(int width, int height) {
        if (mOrientation == HORIZONTAL) {
            super.layoutChildren(width, height);
            return;
        }
        final RecyclerView rv = mRecyclerView;
        // Each cell is the floor of width over span count, e.g. 100 pixels in 3 spans gives 33
        // with 1 left over at the end; AndroidX spreads the remainder over the cells.
        final int cell = (width - rv.getPaddingLeft() - rv.getPaddingRight()) / mSpanCount;
        final int[] top = {rv.getPaddingTop() - rv.mScrollY};
        forEachRow((from, to, row) -> {
            int left = rv.getPaddingLeft() - rv.mScrollX;
            int rowHeight = 0;
            for (int i = from; i < to; i++) {
                View child = getChildAt(i);
                int size = spanSize(child);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.mSpanIndex = (left - rv.getPaddingLeft() + rv.mScrollX) / Math.max(cell, 1);
                lp.mSpanSize = size;
                layoutDecorated(child, left, top[0]);
                left += cell * size;
                rowHeight = Math.max(rowHeight, decoratedHeight(child));
            }
            top[0] += rowHeight;
        });
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public static final int INVALID_SPAN_ID = -1;
        int mSpanIndex = INVALID_SPAN_ID;
        int mSpanSize = 0;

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

        public LayoutParams(RecyclerView.LayoutParams source) {
            super(source);
        }

        public int getSpanIndex() {
            return mSpanIndex;
        }

        public int getSpanSize() {
            return mSpanSize;
        }
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof RecyclerView.LayoutParams) {
            return new LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    public abstract static class SpanSizeLookup {

        public abstract int getSpanSize(int position);

        public void invalidateSpanIndexCache() {
        }

        public int getSpanIndex(int position, int spanCount) {
            int index = 0;
            for (int i = 0; i < position; i++) {
                int size = Math.min(getSpanSize(i), spanCount);
                index += size;
                if (index == spanCount) {
                    index = 0;
                } else if (index > spanCount) {
                    index = size;
                }
            }
            return index + Math.min(getSpanSize(position), spanCount) > spanCount ? 0 : index;
        }

    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }

        @Override
        public int getSpanIndex(int position, int spanCount) {
            return position % spanCount;
        }
    }
}
