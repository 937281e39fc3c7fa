// Stand-in for Material's EndIconDelegate (material ships as an AAR): what a text field's end icon
// does, kept in step with the field it sits in.
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class EndIconDelegate {
    /** The field the icon acts on, once the layout has one. */
    public EditText editText;
    public final android.widget.ImageView endIconView;

    protected EndIconDelegate(android.widget.ImageView endIconView) {
        this.endIconView = endIconView;
    }

    /** Shows the icon in the state the field is in now. */
    public abstract void refreshIconState();
}
