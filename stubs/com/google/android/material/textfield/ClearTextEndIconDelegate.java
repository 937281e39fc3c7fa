// Stand-in for Material's ClearTextEndIconDelegate (material ships as an AAR): the end icon that
// empties its field, shown only while there is text to clear.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.ImageView;

public class ClearTextEndIconDelegate extends EndIconDelegate {
    public ClearTextEndIconDelegate(ImageView endIconView) {
        super(endIconView);
    }

    @Override
    public void refreshIconState() {
        boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
        endIconView.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
