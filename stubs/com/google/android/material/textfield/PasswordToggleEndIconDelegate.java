// Stand-in for Material's PasswordToggleEndIconDelegate (material ships as an AAR): the end icon
// that shows or masks a password, checked while the text is shown.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;

public class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public PasswordToggleEndIconDelegate(ImageView endIconView) {
        super(endIconView);
    }

    @Override
    public void refreshIconState() {
        boolean masked = editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        endIconView.setSelected(!masked);
    }
}
