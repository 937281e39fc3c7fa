package app.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The base of the app's bottom sheets; each sheet inflates its own layout and wires its own
 * actions.
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
}
