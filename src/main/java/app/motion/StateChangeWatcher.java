/*
 * One-argument function over a Transition, with its behavior picked by variant.
 */
package app.motion;

import app.coroutines.StateChangeLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.core.Transition;

public final class StateChangeWatcher extends Lambda implements Function1 {
    public final int variant;
    public final Transition transition;

    public StateChangeWatcher(Transition transition, int variant) {
        super(1);
        this.variant = variant;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object input) {
        switch(this.variant) {
            case 0: {
                // True when the input differs from the current value of transition.b, false when
                // they are equal.
                return !Intrinsics.areEqual(input, this.transition.b.getValue());
            }
            default: {
                // Other variants ignore the input and return a new StateChangeLambda over the same
                // transition with variant 6.
                return new StateChangeLambda(this.transition, 6);
            }
        }
    }
}
