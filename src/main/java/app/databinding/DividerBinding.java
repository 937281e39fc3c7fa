/*
 * Holds a root view and a divider view inside it; getView returns the root given to the
 * constructor.
 */
package app.databinding;

import android.view.View;

import app.viewholder.HasView;

public final class DividerBinding implements HasView {
    public final View root;

    public final View divider;

    public DividerBinding(View root, View divider) {
        this.root = root;
        this.divider = divider;
    }

    @Override
    public final View getView() {
        return root;
    }
}
