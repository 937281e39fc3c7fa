// Stand-in for com.google.android.material.tabs.TabLayout (Material Components ship only as an
// AAR from Google's repository): a row of tabs, one selected at a time, that tells its listeners
// when the selection changes. The selected tab's word takes the primary text colour and a bar in
// the accent colour under it, the others the secondary text colour, as the library's defaults.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;

    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }

    private final ArrayList<Tab> mTabs = new ArrayList<>();
    private final ArrayList<BaseOnTabSelectedListener> mSelectedListeners = new ArrayList<>();
    private final LinearLayout mTabStrip;
    private Tab mSelectedTab;
    private boolean mTabIndicatorFullWidth = true;
    /**
     * Mode, gravity and the full-width indicator keep these values whatever the layout sets, since
     * nothing is read from attrs. The library reads tabMode, tabGravity and tabIndicatorFullWidth,
     * though MODE_FIXED and GRAVITY_FILL are its defaults too.
     */
    private int mMode = MODE_FIXED;
    private int mTabGravity = GRAVITY_FILL;
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private final ColorStateList mTabTextColors;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(mTabStrip, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        TypedArray a = context.obtainStyledAttributes(new int[]{
                android.R.attr.colorAccent, android.R.attr.textColorPrimary, android.R.attr.textColorSecondary});
        mIndicatorPaint.setColor(a.getColor(0, 0xFF009688));
        mTabTextColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{a.getColor(1, 0xDE000000), a.getColor(2, 0x8A000000)});
        a.recycle();
        mIndicatorHeight = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        View selected = mSelectedTab != null ? mSelectedTab.view : null;
        if (selected != null && selected.getWidth() > 0) {
            int left = mTabStrip.getLeft() + selected.getLeft();
            canvas.drawRect(left, getHeight() - mIndicatorHeight, left + selected.getWidth(), getHeight(), mIndicatorPaint);
        }
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, mTabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        mTabs.add(position, tab);
        for (int i = position; i < mTabs.size(); i++) {
            mTabs.get(i).position = i;
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        if (mMode == MODE_FIXED && mTabGravity == GRAVITY_FILL) {
            lp.width = 0;
            lp.weight = 1;
        }
        mTabStrip.addView(tab.view, position, lp);
        if (setSelected) {
            tab.select();
        }
    }

    public void removeAllTabs() {
        // Removed tabs keep their parent and view here, so a stale tab can still call select().
        // The library resets each tab and clears its parent, so select() then throws.
        for (Tab tab : mTabs) {
            tab.position = Tab.INVALID_POSITION;
        }
        mTabs.clear();
        mTabStrip.removeAllViews();
        mSelectedTab = null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getSelectedTabPosition() {
        return mSelectedTab != null ? mSelectedTab.position : -1;
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    /**
     * updateIndicator is ignored: the bar is only redrawn under the new tab on the next draw,
     * without the slide animation the library runs.
     */
    @SuppressWarnings("unchecked")
    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab current = mSelectedTab;
        if (current == tab) {
            if (current != null) {
                for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
                    mSelectedListeners.get(i).onTabReselected(tab);
                }
            }
            return;
        }
        // Listeners get onTabUnselected while getSelectedTabPosition still names the old tab. The
        // library switches the selected tab first, so its listeners see the new one.
        if (current != null) {
            current.view.setSelected(false);
            for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
                mSelectedListeners.get(i).onTabUnselected(current);
            }
        }
        mSelectedTab = tab;
        invalidate();
        if (tab != null) {
            tab.view.setSelected(true);
            for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
                mSelectedListeners.get(i).onTabSelected(tab);
            }
        }
    }

    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (!mSelectedListeners.contains(listener)) {
            mSelectedListeners.add(listener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        addOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    public void removeOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        mSelectedListeners.remove(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        removeOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    public boolean isTabIndicatorFullWidth() {
        return mTabIndicatorFullWidth;
    }

    public static class Tab {
        public static final int INVALID_POSITION = -1;
        private Object mTag;
        private Drawable mIcon;
        private CharSequence mText;
        private CharSequence mContentDesc;
        private View mCustomView;
        int position = INVALID_POSITION;
        public TabLayout parent;
        public TabView view;

        public Tab() {
        }

        public Object getTag() {
            return mTag;
        }

        public Tab setTag(Object tag) {
            mTag = tag;
            return this;
        }

        public View getCustomView() {
            return mCustomView;
        }

        public Tab setCustomView(View view) {
            mCustomView = view;
            if (this.view != null) {
                this.view.update();
            }
            return this;
        }

        public Tab setCustomView(int resId) {
            return setCustomView(android.view.LayoutInflater.from(view.getContext()).inflate(resId, view, false));
        }

        public Drawable getIcon() {
            return mIcon;
        }

        public Tab setIcon(Drawable icon) {
            mIcon = icon;
            if (view != null) {
                view.update();
            }
            return this;
        }

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return mText;
        }

        public Tab setText(CharSequence text) {
            // Unlike the library, text set while no content description is set does not become the
            // view's content description.
            mText = text;
            if (view != null) {
                view.update();
            }
            return this;
        }

        public Tab setText(int resId) {
            // With no parent this throws NullPointerException, where the library throws
            // IllegalArgumentException.
            return setText(parent.getResources().getText(resId));
        }

        public Tab setContentDescription(CharSequence contentDesc) {
            mContentDesc = contentDesc;
            if (view != null) {
                view.setContentDescription(contentDesc);
            }
            return this;
        }

        public CharSequence getContentDescription() {
            return mContentDesc;
        }

        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent != null && parent.getSelectedTabPosition() == position && position != INVALID_POSITION;
        }
    }

    public final class TabView extends LinearLayout {
        private final Tab mTab;
        private final TextView mTextView;
        private final ImageView mIconView;

        TabView(Context context, Tab tab) {
            super(context);
            mTab = tab;
            setGravity(Gravity.CENTER);
            setOrientation(VERTICAL);
            setClickable(true);
            mIconView = new ImageView(context);
            mTextView = new TextView(context);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setTextColor(mTabTextColors);
            addView(mIconView);
            addView(mTextView);
            setOnClickListener(v -> mTab.select());
        }

        public Tab getTab() {
            return mTab;
        }

        void update() {
            View custom = mTab.getCustomView();
            if (custom != null) {
                if (custom.getParent() != this) {
                    if (custom.getParent() instanceof android.view.ViewGroup) {
                        ((android.view.ViewGroup) custom.getParent()).removeView(custom);
                    }
                    addView(custom);
                }
                mTextView.setVisibility(GONE);
                mIconView.setVisibility(GONE);
                return;
            }
            // A custom view cleared with setCustomView(null) stays a child here, where the library
            // removes it before showing text and icon again.
            mTextView.setText(mTab.getText());
            mTextView.setVisibility(mTab.getText() != null ? VISIBLE : GONE);
            mIconView.setImageDrawable(mTab.getIcon());
            mIconView.setVisibility(mTab.getIcon() != null ? VISIBLE : GONE);
        }

        public int getContentWidth() {
            return mTextView.getVisibility() == VISIBLE ? mTextView.getWidth() : getWidth();
        }

        public int getContentHeight() {
            return mTextView.getVisibility() == VISIBLE ? mTextView.getHeight() : getHeight();
        }
    }
}
