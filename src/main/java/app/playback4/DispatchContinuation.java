/*
 * Keeps the state of a suspended GetTracksForPlayerContextUseCase.getTracksForPlayerContext call.
 * On resumption, invokeSuspend records the incoming value and calls that method again with this
 * frame.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public GetTracksForPlayerContextUseCase dispatchOwner;
    public Object result;
    public int label;
    public final GetTracksForPlayerContextUseCase dispatchOwner2;

    public DispatchContinuation(GetTracksForPlayerContextUseCase getTracksForPlayerContextUseCase, Continuation continuation) {
        super(continuation);
        this.dispatchOwner2 = getTracksForPlayerContextUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The player-context argument is null on this path, so the resumed call has only the
        // fields of this frame to go on.
        return this.dispatchOwner2.getTracksForPlayerContext(null, this);
    }
}
