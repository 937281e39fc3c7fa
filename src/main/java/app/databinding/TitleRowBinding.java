/*
 * Holds a RelativeLayout row with a title and a subtitle text view, read through fields, and
 * returns the row from getView.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.viewholder.HasView;

public final class TitleRowBinding implements HasView {
    public final RelativeLayout root;

    public final TextView subtitle;

    public final TextView title;

    public TitleRowBinding(RelativeLayout root, TextView subtitle, TextView title) {
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getView() {
        return root;
    }
}
