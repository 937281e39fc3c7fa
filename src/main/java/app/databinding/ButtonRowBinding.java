/*
 * Groups a row's RelativeLayout root with the button and text view inside it, so callers reach the
 * children as fields and the view holder reaches the row through getView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.viewholder.HasView;

public final class ButtonRowBinding implements HasView {
    public final RelativeLayout root;

    public final Button button;

    public final TextView textView;

    public ButtonRowBinding(RelativeLayout root, Button button,
                             TextView textView) {
        this.root = root;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public final View getView() {
        return root;
    }
}
