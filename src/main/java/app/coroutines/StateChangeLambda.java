package app.coroutines;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What the disposable effect of a transition (app.motion.StateChangeWatcher's variants other than
 * 0) hands back; target is the transition. Kind 6 is the only one constructed.
 */
public final class StateChangeLambda implements DisposableEffectResult {
    public final Object target;
    public final int kind;

    public StateChangeLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // The transition (the Transition stand-in) runs no animation clock and keeps no running
        // animations or listeners, so leaving the composition has nothing of it to stop.
    }
}
