// Stands in for Jetpack Compose animation core's createTransitionAnimation (TransitionKt, a
// library-internal function, here without its label, which the caller does not pass), under the
// name its caller uses: the animation state of one value of a transition, remembered per
// transition and updated with this composition's initial and target values. The Transition
// stand-in runs no animation clock, so the state holds the target value once the transition
// settles (see d0_2); the spec and the converter, which would shape the frames between, are
// taken but not run.
package app.sync3;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class i0_2 {
    private i0_2() {
    }

    public static d0_2 a(Transition transition, Object initialValue, Object targetValue, FiniteAnimationSpec animationSpec, TwoWayConverter converter, ComposerImpl composer, int changed) {
        boolean transitionChanged = composer.changed(transition);
        Object slot = composer.rememberedValue();
        if (transitionChanged || slot == Composer.Companion.getEmpty()) {
            slot = new d0_2(initialValue);
            composer.updateRememberedValue(slot);
        }
        d0_2 state = (d0_2) slot;
        state.update(transition, initialValue, targetValue);
        return state;
    }
}
