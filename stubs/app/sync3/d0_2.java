// Stands in for Jetpack Compose animation core's Transition.TransitionAnimationState (its
// constructor is library-internal), under the name its caller uses: the state of one value that a
// transition animates, read as a State. The Transition stand-in runs no animation clock, so the
// value moves in one step: it holds the initial value until the transition settles and the target
// value once it has.
package app.sync3;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StructuralEqualityPolicy;
import kotlin.jvm.internal.Intrinsics;

public final class d0_2 implements State {
    // Snapshot state, so that a reader (a graphics layer block) is told when the value moves.
    private final MutableState valueState;

    public d0_2(Object initialValue) {
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, StructuralEqualityPolicy.INSTANCE);
    }

    @Override
    public Object getValue() {
        return this.valueState.getValue();
    }

    /** Takes the values of this composition: the target once the transition has settled. */
    void update(Transition transition, Object initialValue, Object targetValue) {
        boolean settled = Intrinsics.areEqual(transition.c(), transition.b.getValue());
        this.valueState.setValue(settled ? targetValue : initialValue);
    }
}
