// Stand-in for two saved state providers of AndroidX Navigation's NavHostFragment (lambdas of the
// library, which no caller can name), under the name its caller uses: kind 3 saves the
// controller's state, kind 4 the host's graph id.
package I0;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

public final class t0_2 implements SavedStateRegistry.SavedStateProvider {
    private final Object target;
    private final int kind;

    public t0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        if (kind == 3) {
            Bundle state = ((NavController) target).saveState();
            return state != null ? state : Bundle.EMPTY;
        }
        int graphId = ((NavHostFragment) target).c;
        if (graphId == 0) {
            return Bundle.EMPTY;
        }
        Bundle state = new Bundle();
        state.putInt("android-support-nav:fragment:graphId", graphId);
        return state;
    }
}
