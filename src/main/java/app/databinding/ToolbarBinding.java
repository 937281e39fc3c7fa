/*
 * Holds a toolbar root and one image view, with type selecting how getView casts the root. The
 * long constructor always sets type 1 and stores only root and image from its arguments; the short
 * one takes any type from the caller.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.viewholder.HasView;

public final class ToolbarBinding implements HasView {
    public final View root;

    public final int type;

    public final View image;

    public ToolbarBinding(View root, ImageButton container, ImageButton button, ImageView image,
                           TextView textView, TextView view, TextView textView1) {
        type = 1;
        this.root = root;
        this.image = image;
    }

    public ToolbarBinding(int type, View image, ViewGroup root) {
        this.type = type;
        this.root = root;
        this.image = image;
    }

    @Override
    public final View getView() {
        // Type 1 returns the root without a cast because that constructor takes a plain View; 0
        // expects a LinearLayout and any other value a RelativeLayout.
        switch (type) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return root;
            default:
                return (RelativeLayout) root;
        }
    }
}
