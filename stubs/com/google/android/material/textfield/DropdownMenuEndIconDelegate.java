// Stand-in for Material's DropdownMenuEndIconDelegate (material ships as an AAR): the end icon of
// an exposed drop-down menu, which opens or closes the field's suggestions list.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

public class DropdownMenuEndIconDelegate extends EndIconDelegate {
    public DropdownMenuEndIconDelegate(ImageView endIconView) {
        super(endIconView);
    }

    public void showHideDropdown() {
        if (!(editText instanceof AutoCompleteTextView)) {
            return;
        }
        AutoCompleteTextView autoComplete = (AutoCompleteTextView) editText;
        if (autoComplete.isPopupShowing()) {
            autoComplete.dismissDropDown();
        } else {
            autoComplete.requestFocus();
            autoComplete.showDropDown();
        }
        refreshIconState();
    }

    @Override
    public void refreshIconState() {
        endIconView.setActivated(editText instanceof AutoCompleteTextView && ((AutoCompleteTextView) editText).isPopupShowing());
    }
}
