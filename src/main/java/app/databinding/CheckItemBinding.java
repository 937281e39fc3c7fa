/*
 * Bundles a list row's RelativeLayout root with its checkbox and label so callers set both through
 * fields, while getView gives the row itself to the view holder.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.viewholder.HasView;

public final class CheckItemBinding implements HasView {
    public final RelativeLayout root;

    public final CheckBox checkBox;

    public final TextView textView;

    public CheckItemBinding(RelativeLayout root, CheckBox checkBox, TextView textView) {
        this.root = root;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @Override
    public final View getView() {
        return root;
    }
}
