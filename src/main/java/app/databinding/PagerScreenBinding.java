/*
 * Holds a ViewPager2 and a progress bar under a FrameLayout root; it matches PagerBinding's fields
 * but implements only HasView, so getView is its only way to the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import app.viewholder.HasView;

public final class PagerScreenBinding implements HasView {
    public final ViewPager2 pager;

    public final FrameLayout root;

    public final ProgressBar progressBar;

    public PagerScreenBinding(FrameLayout root, ViewPager2 pager, ProgressBar progressBar) {
        this.root = root;
        this.pager = pager;
        this.progressBar = progressBar;
    }

    @Override
    public final View getView() {
        return root;
    }
}
