/*
 * Holds a pager, a progress bar and their FrameLayout root, and implements both HasView and the
 * ViewBinding interface; getView and getRoot return the same root. bind does no lookups itself but
 * passes the view to the channels navigator binder and casts its result.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.channels.ui.ChannelsNavigatorBinder;
import app.viewholder.HasView;

public final class PagerBinding implements HasView, ViewBinding {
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

    @Override
    public final FrameLayout getRoot() {
        return root;
    }

    /** The channels navigator's layout, bound the way its binder looks the views up. */
    public static PagerBinding bind(View view) {
        // A result of any other type throws ClassCastException here.
        return (PagerBinding) ChannelsNavigatorBinder.BINDER.invoke(view);
    }
}
