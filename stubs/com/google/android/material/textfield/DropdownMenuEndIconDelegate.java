// Stand-in for Material's DropdownMenuEndIconDelegate (material ships as an AAR): the end icon of
// an exposed drop-down menu, which opens or closes the field's suggestions list.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

public class DropdownMenuEndIconDelegate extends EndIconDelegate {
    /** editTextHasFocus: whether the field has the focus, set as the focus changes. */
    public boolean l;
    /** dropdownPopupDirty: set while a tap's dismissal of the list is still to be handled. */
    public boolean m;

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

    /** refreshIconState under the shrinker's name the focus listener calls. */
    public void q() {
        refreshIconState();
    }

    /** setEndIconChecked: the icon shows the list as open or closed. */
    public void t(boolean checked) {
        endIconView.setActivated(checked);
    }
}
