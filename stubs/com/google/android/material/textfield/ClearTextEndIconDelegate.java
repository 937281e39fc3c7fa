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

    /** shouldBeVisible: the icon shows while the focused field has text to clear. */
    public boolean u() {
        return editText != null && (editText.hasFocus() || endIconView.hasFocus())
                && editText.getText() != null && editText.getText().length() > 0;
    }

    /** animateIcon: shows or hides the icon (here without the fade and scale). */
    public void t(boolean show) {
        endIconView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
