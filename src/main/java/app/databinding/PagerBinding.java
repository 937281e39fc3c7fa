package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import app.viewholder.HasView;

/**
 * Binds a ViewPager2 and a ProgressBar inside a FrameLayout root.
 */
public final class PagerBinding implements HasView {
    public final ViewPager2 pager;

    public final FrameLayout root;

    public final ProgressBar progressBar;

    public PagerBinding(FrameLayout root, ViewPager2 pager, ProgressBar progressBar) {
        this.root = root;
        this.pager = pager;
        this.progressBar = progressBar;
    }

    @Override
    public final View getView() {
        return root;
    }
}
