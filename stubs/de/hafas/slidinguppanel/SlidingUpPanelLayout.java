// Stand-in for de.hafas.slidinguppanel.SlidingUpPanelLayout (the sliding up panel library, served
// only as an AAR). Its first child is the main content, its second the panel, which sits at the
// bottom showing its collapsed height, or covers the layout when expanded, or is hidden; state
// changes are told to its panel slide listeners.
package de.hafas.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends ViewGroup {
    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;

    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /** A panel slide listener that hears nothing, for listeners that take only some of the calls. */
    public static class SimplePanelSlideListener implements PanelSlideListener {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
        }

        @Override
        public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        }
    }

    /** The panel slide listeners, under the name the callers reach them by (synchronized on). */
    public final List<Object> x = new ArrayList<>();
    /** The panel's state, under the name its drag callback reads it by. */
    public PanelState r = PanelState.COLLAPSED;
    /** The last state before a drag began, which a drag that settles nowhere goes back to. */
    public PanelState s;
    /** The real layout's least fling speed, dp per second: a class constant its drag callback reads. */
    public static final int D = 400;
    private int mPanelHeight = -1;
    private float mAnchorPoint = 1.0f;
    private float mSlideOffset;
    private boolean mTouchEnabled = true;
    private View mDragView;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("umanoPanelHeight".equals(name)) {
                    int id = attrs.getAttributeResourceValue(i, 0);
                    mPanelHeight = id != 0 ? context.getResources().getDimensionPixelSize(id)
                            : parseDimension(attrs.getAttributeValue(i), density);
                } else if ("umanoAnchorPoint".equals(name)) {
                    mAnchorPoint = attrs.getAttributeFloatValue(i, 1.0f);
                } else if ("umanoInitialState".equals(name)) {
                    String value = attrs.getAttributeValue(i);
                    for (PanelState state : PanelState.values()) {
                        if (state.name().equalsIgnoreCase(value) || String.valueOf(state.ordinal()).equals(value)) {
                            r = state;
                        }
                    }
                }
            }
        }
        if (mPanelHeight == -1) {
            mPanelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * density + 0.5f);
        }
        mSlideOffset = offsetFor(r);
    }

    private static int parseDimension(String value, float density) {
        if (value == null) {
            return -1;
        }
        try {
            float f = Float.parseFloat(value.replaceAll("[a-z]+$", ""));
            return value.endsWith("dp") || value.endsWith("dip") ? (int) (f * density + 0.5f) : (int) f;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private float offsetFor(PanelState state) {
        switch (state) {
            case EXPANDED:
                return 1.0f;
            case ANCHORED:
                return mAnchorPoint;
            case HIDDEN:
                return -1.0f;
            default:
                return 0.0f;
        }
    }

    public int getPanelHeight() {
        return mPanelHeight;
    }

    /** The collapsed panel's height; the panel is laid out again at the new height. */
    public void setPanelHeight(int height) {
        if (mPanelHeight == height) {
            return;
        }
        mPanelHeight = height;
        requestLayout();
    }

    public PanelState getPanelState() {
        return r;
    }

    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING) {
            throw new IllegalArgumentException("Panel state cannot be null or DRAGGING.");
        }
        if (!isEnabled() || getChildCount() < 2 || state == r) {
            return;
        }
        mSlideOffset = offsetFor(state);
        setPanelStateInternal(state);
        requestLayout();
        dispatchOnPanelSlide(getChildAt(1));
    }

    private void setPanelStateInternal(PanelState state) {
        if (r == state) {
            return;
        }
        PanelState oldState = r;
        r = state;
        View panel = getChildCount() > 1 ? getChildAt(1) : this;
        List<Object> listeners;
        synchronized (x) {
            listeners = new ArrayList<>(x);
        }
        for (Object listener : listeners) {
            if (listener instanceof PanelSlideListener) {
                ((PanelSlideListener) listener).onPanelStateChanged(panel, oldState, state);
            }
        }
    }

    private void dispatchOnPanelSlide(View panel) {
        List<Object> listeners;
        synchronized (x) {
            listeners = new ArrayList<>(x);
        }
        for (Object listener : listeners) {
            if (listener instanceof PanelSlideListener) {
                ((PanelSlideListener) listener).onPanelSlide(panel, mSlideOffset);
            }
        }
    }

    /** Sets the state from the drag callback, telling the listeners as setPanelState does. */
    public static void f(SlidingUpPanelLayout layout, PanelState state) {
        layout.setPanelStateInternal(state);
    }

    /**
     * Takes the offset a drag settled at as the panel's own and says whether it is the given
     * position (1 expanded, 0 collapsed, -1 hidden).
     */
    public static boolean a(SlidingUpPanelLayout layout, float slideOffset, float position) {
        layout.mSlideOffset = slideOffset;
        return slideOffset == position;
    }

    /** Lays the panel out again at its current offset, the main content following it. */
    public void j() {
        requestLayout();
    }

    /** Hides the main content while the expanded panel covers it all, and shows it otherwise. */
    public void o() {
        if (getChildCount() < 2) {
            return;
        }
        View main = getChildAt(0);
        View panel = getChildAt(1);
        boolean covered = mSlideOffset >= 1.0f && panel.getBackground() != null
                && panel.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE;
        main.setVisibility(covered ? INVISIBLE : VISIBLE);
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled && mDragView != null && r != PanelState.HIDDEN;
    }

    public void setDragView(View dragView) {
        if (mDragView != null) {
            mDragView.setOnClickListener(null);
        }
        mDragView = dragView;
        if (dragView != null) {
            dragView.setClickable(true);
            dragView.setOnClickListener(v -> {
                if (!isEnabled() || !isTouchEnabled()) {
                    return;
                }
                if (r != PanelState.EXPANDED && r != PanelState.ANCHORED) {
                    setPanelState(mAnchorPoint < 1.0f ? PanelState.ANCHORED : PanelState.EXPANDED);
                } else {
                    setPanelState(PanelState.COLLAPSED);
                }
            });
        }
    }

    public void setDragView(int dragViewResId) {
        setDragView(findViewById(dragViewResId));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        if (mDragView == null && getChildCount() > 1) {
            // With no drag view named, the whole panel is the one a tap slides, as in the library.
            setDragView(getChildAt(1));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE && i == 0) {
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int childHeight = innerHeight;
            if (i == 0 && r != PanelState.HIDDEN) {
                // The main content stops where the collapsed panel starts.
                childHeight -= mPanelHeight;
            }
            int heightSpec = lp.height == ViewGroup.LayoutParams.WRAP_CONTENT && i != 0
                    ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST)
                    : lp.height > 0 && i != 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), heightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i == 0) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                continue;
            }
            int panelHeight = child.getMeasuredHeight();
            int collapsedTop = bottom - mPanelHeight;
            int expandedTop = bottom - panelHeight;
            int childTop;
            if (mSlideOffset < 0) {
                childTop = bottom;
            } else {
                childTop = collapsedTop - Math.round(mSlideOffset * (collapsedTop - expandedTop));
            }
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + panelHeight);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
