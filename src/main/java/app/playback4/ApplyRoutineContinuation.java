/*
 * Resume record for GetTracksForPlayerContextUseCase.applyRoutineToPlayerContext, keeping the
 * routine across a suspension.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import app.model2.RadioRoutine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyRoutineContinuation extends ContinuationImpl {
    public int label;
    public final GetTracksForPlayerContextUseCase outer;
    public Object result;
    public RadioRoutine routine;

    public ApplyRoutineContinuation(GetTracksForPlayerContextUseCase getTracksForPlayerContextUseCase, Continuation continuation) {
        super(continuation);
        this.outer = getTracksForPlayerContextUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume, so the method reads the routine from this object
        // instead of the null argument it is handed.
        this.label |= Integer.MIN_VALUE;
        return this.outer.applyRoutineToPlayerContext(null, this);
    }
}
