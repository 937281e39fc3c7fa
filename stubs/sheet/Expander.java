// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker (a private class of
// com.google.android.material.bottomsheet.BottomSheetBehavior, served only as an AAR), under the
// name its caller uses: posts the sheet's settling steps, one a frame, until it reaches its state.
package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class Expander {
    public final BottomSheetBehavior behavior;
    private final View sheet;
    /** The step posted each frame; it clears settlingPosted when it runs. */
    public Runnable continueSettlingRunnable;
    public int targetState;
    public boolean settlingPosted;

    public Expander(BottomSheetBehavior behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    public void continueSettlingToState(int targetState) {
        this.targetState = targetState;
        if (!settlingPosted && continueSettlingRunnable != null) {
            sheet.postOnAnimation(continueSettlingRunnable);
            settlingPosted = true;
        }
    }
}
