package app.playback4;

import coroutines.Continuation2;
import app.di2.SessionCoordinator;
import suspend.ContinuationImpl;

/**
 * State machine for a suspended checkExpandedState call.
 */
public final class ExpandedStateContinuation extends ContinuationImpl {
    public int label;
    public final SessionCoordinator outer;
    public Object result;
    public SessionCoordinator session;

    public ExpandedStateContinuation(SessionCoordinator sessionCoordinator, Continuation2 continuation) {
        super(continuation);
        this.outer = sessionCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, telling the callee to continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.checkExpandedState(this);
    }
}
