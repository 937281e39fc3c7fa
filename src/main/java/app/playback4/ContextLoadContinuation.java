/*
 * Keeps the state of a suspended TuneInRequestUseCase.dispatchTuneInRequest call: fields such as
 * playerContext and resultValue outlive the suspension, and invokeSuspend stores the resumed value
 * before re-entering that method.
 */
package app.playback4;

import app.player.monitor.PlayerContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextLoadContinuation extends ContinuationImpl {
    public TuneInRequestUseCase loadOwner;
    public Object resultValue;
    /**
     * Holds the player context across the suspension so it is still there after resumption.
     */
    public PlayerContext playerContext;
    public Object result;
    public int label;
    public final TuneInRequestUseCase loadOwner2;

    public ContextLoadContinuation(TuneInRequestUseCase tuneInRequestUseCase, Continuation continuation) {
        super(continuation);
        this.loadOwner2 = tuneInRequestUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null, so everything the resumed call uses comes through
        // this frame.
        return this.loadOwner2.dispatchTuneInRequest(null, this);
    }
}
