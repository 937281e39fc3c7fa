/*
 * Composes a header from another ItemBinding, a text view and a FooterBinder, so one binding
 * reaches the nested item's fields through header; getView returns only the outer root, not the
 * nested item's view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import bindings.FooterBinder;
import app.viewholder.HasView;

public final class HeaderBinding implements HasView {
    public final View root;

    public final ItemBinding header;

    public final TextView text;

    public final FooterBinder footer;

    public HeaderBinding(View root, ItemBinding header, TextView text,
                          FooterBinder footer) {
        this.root = root;
        this.header = header;
        this.text = text;
        this.footer = footer;
    }

    @Override
    public final View getView() {
        return root;
    }
}
