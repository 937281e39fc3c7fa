/*
 * Holds a FrameLayout root and two fragment container views inside it, named top and bottom, so a
 * host can place a fragment in each by reference; getView returns the FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import app.viewholder.HasView;

public final class FragmentHostBinding implements HasView {
    public final FrameLayout root;

    public final FragmentContainerView fragmentBottom;

    public final FragmentContainerView fragmentTop;

    public FragmentHostBinding(FrameLayout root, FragmentContainerView fragmentBottom,
                                FragmentContainerView fragmentTop) {
        this.root = root;
        this.fragmentBottom = fragmentBottom;
        this.fragmentTop = fragmentTop;
    }

    @Override
    public final View getView() {
        return root;
    }
}
