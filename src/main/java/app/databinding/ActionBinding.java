/*
 * Holds a layout's root view and its button as public fields for code that wires up the layout;
 * getView returns the root given to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.viewholder.HasView;

public final class ActionBinding implements HasView {
    public final Button button;

    public final View root;

    public ActionBinding(View root, TextView compatButton2, Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getView() {
        return root;
    }
}
