/*
 * Resume record for SessionCoordinator.checkExpandedState, saving a coordinator reference while
 * the check waits.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import app.di2.SessionCoordinator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExpandedStateContinuation extends ContinuationImpl {
    public int label;
    public final SessionCoordinator outer;
    public Object result;
    public SessionCoordinator session;

    public ExpandedStateContinuation(SessionCoordinator sessionCoordinator, Continuation continuation) {
        super(continuation);
        this.outer = sessionCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the check with this object after the sign bit is set, so it continues from the
        // saved label rather than starting over.
        return this.outer.checkExpandedState(this);
    }
}
