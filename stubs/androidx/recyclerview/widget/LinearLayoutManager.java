// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX ships it only as an AAR
// from Google's repository): stacks the RecyclerView's children in one row or column.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int mOrientation;
    boolean mReverseLayout;
    boolean mStackFromEnd;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
    }

    /**
     * Attributes are matched by their name alone and read as raw strings, so an orientation of
     * "horizontal" or "0" gives HORIZONTAL and any other value gives VERTICAL. The library instead
     * reads these values through its styled attributes.
     */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, VERTICAL, false);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            if ("orientation".equals(name)) {
                setOrientation("horizontal".equals(value) || "0".equals(value) ? HORIZONTAL : VERTICAL);
            } else if ("reverseLayout".equals(name)) {
                setReverseLayout(attrs.getAttributeBooleanValue(i, false));
            } else if ("stackFromEnd".equals(name)) {
                setStackFromEnd(attrs.getAttributeBooleanValue(i, false));
            }
        }
    }

    /** The shape the callers use: the orientation alone, the context being unused. */
    public LinearLayoutManager(int orientation) {
        this(null, orientation, false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
        requestLayout();
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        mStackFromEnd = stackFromEnd;
        requestLayout();
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    void measureContent(int widthSpec, int heightSpec) {
        RecyclerView rv = mRecyclerView;
        int width = View.MeasureSpec.getSize(widthSpec) - rv.getPaddingLeft() - rv.getPaddingRight();
        int height = View.MeasureSpec.getSize(heightSpec) - rv.getPaddingTop() - rv.getPaddingBottom();
        boolean widthBounded = View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.UNSPECIFIED;
        boolean heightBounded = View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.UNSPECIFIED;
        int along = 0;
        int across = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mOrientation == VERTICAL) {
                measureChildWithDecor(child, width, widthBounded, height, false);
                along += decoratedHeight(child);
                across = Math.max(across, decoratedWidth(child));
            } else {
                measureChildWithDecor(child, width, false, height, heightBounded);
                along += decoratedWidth(child);
                across = Math.max(across, decoratedHeight(child));
            }
        }
        mContentWidth = mOrientation == VERTICAL ? across : along;
        mContentHeight = mOrientation == VERTICAL ? along : across;
    }

    /**
     * Every child gets a place here, whether or not it fits on screen. The library's
     * LinearLayoutManager fills only the space the list shows and recycles rows as it scrolls.
     */
    @Override
    void layoutChildren(int width, int height) {
        RecyclerView rv = mRecyclerView;
        int count = getChildCount();
        int offset = (mOrientation == VERTICAL ? rv.getPaddingTop() - rv.mScrollY : rv.getPaddingLeft() - rv.mScrollX);
        if (mStackFromEnd) {
            // Content shorter than the list sits against its end.
            int room = mOrientation == VERTICAL ? height - rv.getPaddingTop() - rv.getPaddingBottom() - mContentHeight
                    : width - rv.getPaddingLeft() - rv.getPaddingRight() - mContentWidth;
            offset += Math.max(0, room);
        }
        int along = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(mReverseLayout ? count - 1 - i : i);
            if (mOrientation == VERTICAL) {
                layoutDecorated(child, rv.getPaddingLeft() - rv.mScrollX, offset + along);
                along += decoratedHeight(child);
            } else {
                layoutDecorated(child, offset + along, rv.getPaddingTop() - rv.mScrollY);
                along += decoratedWidth(child);
            }
        }
    }

    private boolean isVisible(View child, boolean completely) {
        int start = mOrientation == VERTICAL ? mRecyclerView.getPaddingTop() : mRecyclerView.getPaddingLeft();
        int end = mOrientation == VERTICAL ? getHeight() - mRecyclerView.getPaddingBottom() : getWidth() - mRecyclerView.getPaddingRight();
        int childStart = mOrientation == VERTICAL ? child.getTop() : child.getLeft();
        int childEnd = mOrientation == VERTICAL ? child.getBottom() : child.getRight();
        if (completely) {
            return childStart >= start && childEnd <= end;
        }
        return childEnd > start && childStart < end;
    }

    private int findVisible(boolean first, boolean completely) {
        int count = getChildCount();
        for (int n = 0; n < count; n++) {
            int i = first ? n : count - 1 - n;
            View child = getChildAt(i);
            if (isVisible(child, completely)) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    /** The name the callers use for findFirstVisibleItemPosition. */
    public int M0() {
        return findFirstVisibleItemPosition();
    }

    /** The name the callers use for findLastVisibleItemPosition. */
    public int N0() {
        return findLastVisibleItemPosition();
    }
}
