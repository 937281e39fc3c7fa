// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX ships it only as an AAR
// from Google's repository). It places each child against the parent, its siblings or guidelines
// as its constraints say: one side pinned, or centred between two sides with a bias, and a
// 0dp ("match constraint") size spanning the room between them.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out children by repeated passes in child order. solve resets the bounds table to the padded
 * parent. Each pass then places every child whose anchors are already in mBounds and records its
 * box under its id, retrying the rest until all are placed or a pass places none. onLayout uses
 * the mLeft and mTop saved in each LayoutParams, and a wrapping side runs solve a second time
 * inside the size the first run reached. Unlike the library, which solves all constraints
 * together, this stub has no chains, barriers or baseline alignment, and it stores dimensionRatio
 * and baselineToBaseline but never uses them.
 */
public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /** Left, top, right and bottom of each placed view, by view id (the parent under PARENT_ID). */
    private final SparseArray<int[]> mBounds = new SparseArray<>();

    private int[] anchor(int id) {
        return mBounds.get(id);
    }

    /**
     * Resolves one axis of a child: the two edges it is tied to, or null where its anchor is not
     * placed yet. Returns {start, end} of the room, with missing sides left as Integer.MIN_VALUE.
     */
    private int[] room(int startToStart, int startToEnd, int endToStart, int endToEnd, boolean horizontal) {
        int s = Integer.MIN_VALUE;
        int e = Integer.MIN_VALUE;
        int lo = horizontal ? 0 : 1;
        int hi = horizontal ? 2 : 3;
        if (startToStart != LayoutParams.UNSET) {
            int[] a = anchor(startToStart);
            if (a == null) {
                return null;
            }
            s = a[lo];
        } else if (startToEnd != LayoutParams.UNSET) {
            int[] a = anchor(startToEnd);
            if (a == null) {
                return null;
            }
            s = a[hi];
        }
        if (endToEnd != LayoutParams.UNSET) {
            int[] a = anchor(endToEnd);
            if (a == null) {
                return null;
            }
            e = a[hi];
        } else if (endToStart != LayoutParams.UNSET) {
            int[] a = anchor(endToStart);
            if (a == null) {
                return null;
            }
            e = a[lo];
        }
        return new int[] {s, e};
    }

    private static int place(int[] room, int size, int marginStart, int marginEnd, float bias, int parentStart) {
        if (room[0] != Integer.MIN_VALUE && room[1] != Integer.MIN_VALUE) {
            int from = room[0] + marginStart;
            int to = room[1] - marginEnd;
            return from + Math.round((to - from - size) * bias);
        } else if (room[0] != Integer.MIN_VALUE) {
            return room[0] + marginStart;
        } else if (room[1] != Integer.MIN_VALUE) {
            return room[1] - marginEnd - size;
        }
        return parentStart + marginStart;
    }

    /** Measures and places every child inside a parent of the given size; false if one is left. */
    private boolean solve(int width, int height, boolean widthBounded, boolean heightBounded) {
        mBounds.clear();
        mBounds.put(LayoutParams.PARENT_ID, new int[] {getPaddingLeft(), getPaddingTop(),
                width - getPaddingRight(), height - getPaddingBottom()});
        int count = getChildCount();
        boolean[] done = new boolean[count];
        int left = count;
        boolean progress = true;
        while (left > 0 && progress) {
            progress = false;
            for (int i = 0; i < count; i++) {
                if (done[i]) {
                    continue;
                }
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // Left and right ties win over start and end, and the layout direction is never
                // consulted. The library maps start and end to left or right by the resolved
                // layout direction, so in a right-to-left layout start acts as left here.
                int[] h = room(lp.leftToLeft != LayoutParams.UNSET ? lp.leftToLeft : lp.startToStart,
                        lp.leftToRight != LayoutParams.UNSET ? lp.leftToRight : lp.startToEnd,
                        lp.rightToLeft != LayoutParams.UNSET ? lp.rightToLeft : lp.endToStart,
                        lp.rightToRight != LayoutParams.UNSET ? lp.rightToRight : lp.endToEnd, true);
                int[] v = room(lp.topToTop, lp.topToBottom, lp.bottomToTop, lp.bottomToBottom, false);
                if (h == null || v == null) {
                    continue;
                }
                if (child instanceof Guideline) {
                    placeGuideline(child, lp, width, height);
                } else {
                    int[] parent = mBounds.get(LayoutParams.PARENT_ID);
                    int wSpec = sizeSpec(lp.width, h, lp.leftMargin, lp.rightMargin, parent[2] - parent[0], widthBounded);
                    int hSpec = sizeSpec(lp.height, v, lp.topMargin, lp.bottomMargin, parent[3] - parent[1], heightBounded);
                    if (child.getVisibility() != GONE) {
                        child.measure(wSpec, hSpec);
                    }
                    int cw = child.getVisibility() == GONE ? 0 : child.getMeasuredWidth();
                    int ch = child.getVisibility() == GONE ? 0 : child.getMeasuredHeight();
                    int x = place(h, cw, lp.leftMargin, lp.rightMargin, lp.horizontalBias, parent[0]);
                    int y = place(v, ch, lp.topMargin, lp.bottomMargin, lp.verticalBias, parent[1]);
                    if (child.getId() != View.NO_ID) {
                        mBounds.put(child.getId(), new int[] {x, y, x + cw, y + ch});
                    }
                    lp.mLeft = x;
                    lp.mTop = y;
                }
                done[i] = true;
                left--;
                progress = true;
            }
        }
        return left == 0;
    }

    private void placeGuideline(View child, LayoutParams lp, int width, int height) {
        boolean vertical = lp.orientation == LayoutParams.VERTICAL;
        int extent = vertical ? width : height;
        int pos;
        if (lp.guideBegin != LayoutParams.UNSET) {
            pos = lp.guideBegin;
        } else if (lp.guideEnd != LayoutParams.UNSET) {
            pos = extent - lp.guideEnd;
        } else {
            pos = Math.round(extent * (lp.guidePercent < 0 ? 0 : lp.guidePercent));
        }
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        lp.mLeft = vertical ? pos : 0;
        lp.mTop = vertical ? 0 : pos;
        if (child.getId() != View.NO_ID) {
            mBounds.put(child.getId(), vertical ? new int[] {pos, 0, pos, height} : new int[] {0, pos, width, pos});
        }
    }

    private static int sizeSpec(int dimension, int[] room, int marginStart, int marginEnd, int parentExtent, boolean bounded) {
        if (dimension > 0) {
            return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        }
        if (dimension == LayoutParams.MATCH_CONSTRAINT && room[0] != Integer.MIN_VALUE && room[1] != Integer.MIN_VALUE) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, room[1] - room[0] - marginStart - marginEnd), MeasureSpec.EXACTLY);
        }
        if (dimension == LayoutParams.MATCH_PARENT && bounded) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, parentExtent - marginStart - marginEnd), MeasureSpec.EXACTLY);
        }
        return bounded ? MeasureSpec.makeMeasureSpec(Math.max(0, parentExtent - marginStart - marginEnd), MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean widthExact = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        boolean heightExact = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        solve(width, height, MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED,
                MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED);
        if (!widthExact || !heightExact) {
            // A wrapping side takes the extent of the placed children, then the children are
            // placed again inside that size.
            int right = getPaddingLeft();
            int bottom = getPaddingTop();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || child instanceof Guideline) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                right = Math.max(right, lp.mLeft + child.getMeasuredWidth() + lp.rightMargin);
                bottom = Math.max(bottom, lp.mTop + child.getMeasuredHeight() + lp.bottomMargin);
            }
            int wanted = right + getPaddingRight();
            int wantedH = bottom + getPaddingBottom();
            if (!widthExact) {
                width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(width, wanted) : wanted;
            }
            if (!heightExact) {
                height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(height, wantedH) : wantedH;
            }
            solve(width, height, true, true);
        }
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.mLeft, lp.mTop, lp.mLeft + child.getMeasuredWidth(), lp.mTop + child.getMeasuredHeight());
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;

        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int startToStart = UNSET;
        public int startToEnd = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public int baselineToBaseline = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio;
        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public int orientation = UNSET;
        int mLeft;
        int mTop;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams s = (LayoutParams) source;
                leftToLeft = s.leftToLeft;
                leftToRight = s.leftToRight;
                rightToLeft = s.rightToLeft;
                rightToRight = s.rightToRight;
                topToTop = s.topToTop;
                topToBottom = s.topToBottom;
                bottomToTop = s.bottomToTop;
                bottomToBottom = s.bottomToBottom;
                startToStart = s.startToStart;
                startToEnd = s.startToEnd;
                endToStart = s.endToStart;
                endToEnd = s.endToEnd;
                baselineToBaseline = s.baselineToBaseline;
                horizontalBias = s.horizontalBias;
                verticalBias = s.verticalBias;
                dimensionRatio = s.dimensionRatio;
                guideBegin = s.guideBegin;
                guideEnd = s.guideEnd;
                guidePercent = s.guidePercent;
                orientation = s.orientation;
            }
        }

        /**
         * Reads the constraint attributes by name, so that layouts that give them (in the app's
         * own namespace) are honoured without the library's attribute table.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs == null) {
                return;
            }
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                // Only the attribute names in the switch below are read. Others, such as gone
                // margins, chain styles and minimum or maximum sizes, are dropped, where the
                // library reads them through its styleable table.
                if (name == null || !name.startsWith("layout_constraint") && !name.equals("orientation")) {
                    continue;
                }
                String value = attrs.getAttributeValue(i);
                switch (name) {
                    case "layout_constraintLeft_toLeftOf": leftToLeft = ref(attrs, i, value); break;
                    case "layout_constraintLeft_toRightOf": leftToRight = ref(attrs, i, value); break;
                    case "layout_constraintRight_toLeftOf": rightToLeft = ref(attrs, i, value); break;
                    case "layout_constraintRight_toRightOf": rightToRight = ref(attrs, i, value); break;
                    case "layout_constraintTop_toTopOf": topToTop = ref(attrs, i, value); break;
                    case "layout_constraintTop_toBottomOf": topToBottom = ref(attrs, i, value); break;
                    case "layout_constraintBottom_toTopOf": bottomToTop = ref(attrs, i, value); break;
                    case "layout_constraintBottom_toBottomOf": bottomToBottom = ref(attrs, i, value); break;
                    case "layout_constraintStart_toStartOf": startToStart = ref(attrs, i, value); break;
                    case "layout_constraintStart_toEndOf": startToEnd = ref(attrs, i, value); break;
                    case "layout_constraintEnd_toStartOf": endToStart = ref(attrs, i, value); break;
                    case "layout_constraintEnd_toEndOf": endToEnd = ref(attrs, i, value); break;
                    case "layout_constraintBaseline_toBaselineOf": baselineToBaseline = ref(attrs, i, value); break;
                    case "layout_constraintHorizontal_bias": horizontalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "layout_constraintVertical_bias": verticalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "layout_constraintDimensionRatio": dimensionRatio = value; break;
                    case "layout_constraintGuide_begin": guideBegin = dimension(c, value); break;
                    case "layout_constraintGuide_end": guideEnd = dimension(c, value); break;
                    case "layout_constraintGuide_percent": guidePercent = attrs.getAttributeFloatValue(i, UNSET); break;
                    case "orientation": orientation = "horizontal".equals(value) || "0".equals(value) ? HORIZONTAL : VERTICAL; break;
                    default: break;
                }
            }
        }

        private static int ref(AttributeSet attrs, int index, String value) {
            if (value == null || "parent".equals(value) || "0".equals(value)) {
                return PARENT_ID;
            }
            int id = attrs.getAttributeResourceValue(index, UNSET);
            return id == 0 ? PARENT_ID : id;
        }

        private static int dimension(Context c, String value) {
            if (value == null) {
                return UNSET;
            }
            float density = c.getResources().getDisplayMetrics().density;
            // Only dp and dip are scaled by density, and any other suffix, sp included, is taken
            // as pixels. A value that does not parse as a plain number, such as a resource
            // reference, gives UNSET, where the library resolves every dimension unit and
            // reference through resources.
            String number = value.replaceAll("[a-z]+$", "");
            try {
                float f = Float.parseFloat(number);
                return value.endsWith("dp") || value.endsWith("dip") ? Math.round(f * density) : Math.round(f);
            } catch (NumberFormatException e) {
                return UNSET;
            }
        }

        /**
         * Empty in this stub; the library's validate works out internal layout state from the
         * constraint fields.
         */
        public void validate() {
        }
    }
}
