// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment (Material ships it
// only as an AAR): a dialog fragment shown as a sheet from the bottom; the sheet's sliding is
// drawing only, so the dialog the base class makes holds the content.
package com.google.android.material.bottomsheet;

import androidx.appcompat.app.AppCompatDialogFragment;

public class BottomSheetDialogFragment extends AppCompatDialogFragment {
    public BottomSheetDialogFragment() {
    }
}
