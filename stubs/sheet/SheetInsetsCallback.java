// Stand-in for Material Components (com.google.android.material:material), served only as an AAR,
// under the name its caller uses: the bottom sheet's insets listener, anonymous in the library,
// which holds the sheet's behavior and whether it handles the bottom gesture inset.
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetInsetsCallback {
    public final BottomSheetBehavior<?> behavior;
    public final boolean handleGestureInsets;

    public SheetInsetsCallback(BottomSheetBehavior<?> behavior, boolean handleGestureInsets) {
        this.behavior = behavior;
        this.handleGestureInsets = handleGestureInsets;
    }
}
