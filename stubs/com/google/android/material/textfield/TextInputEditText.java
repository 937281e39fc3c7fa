// Stand-in for com.google.android.material.textfield.TextInputEditText (Material Components ship
// only as an AAR from Google's repository): the edit text inside a TextInputLayout.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.EditText;

public class TextInputEditText extends EditText {
    public TextInputEditText(Context context) {
        this(context, null);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TextInputLayout getTextInputLayout() {
        ViewParent parent = getParent();
        while (parent instanceof android.view.View) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * This stub returns the layout's hint whenever it is not null, whereas the library does so
     * only while the layout is providing the hint.
     */
    @Override
    public CharSequence getHint() {
        TextInputLayout layout = getTextInputLayout();
        return layout != null && layout.getHint() != null ? layout.getHint() : super.getHint();
    }
}
