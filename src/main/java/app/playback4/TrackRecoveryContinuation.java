/*
 * Resume record for TrackRecoveryHandler.recoverTrack, keeping just the step label and the awaited
 * result.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import recovery.TrackRecoveryHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackRecoveryContinuation extends ContinuationImpl {
    public int label;
    public final TrackRecoveryHandler outer;
    public Object result;

    public TrackRecoveryContinuation(TrackRecoveryHandler trackRecoveryHandler, Continuation continuation) {
        super(continuation);
        this.outer = trackRecoveryHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes the call below a resume, so recoverTrack continues from the saved
        // label rather than starting a new recovery.
        this.label |= Integer.MIN_VALUE;
        return this.outer.recoverTrack(false, this);
    }
}
