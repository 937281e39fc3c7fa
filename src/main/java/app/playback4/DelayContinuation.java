/*
 * Keeps the state of a suspended GetRoutineForPlaylistUseCase.getRoutineForPlaylist call and
 * re-enters that method with this frame once a result arrives.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    /**
     * Holds a long value across the suspension, since locals of the suspended call do not survive
     * it.
     */
    public long elapsed;
    public GetRoutineForPlaylistUseCase delayOwner;
    public Object result;
    public int label;
    public final GetRoutineForPlaylistUseCase delayOwner2;

    public DelayContinuation(GetRoutineForPlaylistUseCase getRoutineForPlaylistUseCase, Continuation continuation) {
        super(continuation);
        this.delayOwner2 = getRoutineForPlaylistUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The long argument is 0L here, so any value needed after resuming must come from elapsed
        // and the other fields.
        return this.delayOwner2.getRoutineForPlaylist(0L, this);
    }
}
