/*
 * Resume record for GetTracksForPlayerContextUseCase.getTracksWithPlayerContext, keeping the
 * player context across a suspension.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import app.player.monitor.PlayerContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetTracksContinuation extends ContinuationImpl {
    public int label;
    public final GetTracksForPlayerContextUseCase outer;
    public Object result;
    public PlayerContext playerContext;

    public GetTracksContinuation(GetTracksForPlayerContextUseCase getTracksForPlayerContextUseCase, Continuation continuation) {
        super(continuation);
        this.outer = getTracksForPlayerContextUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, the re-entered method resumes at the saved label and takes
        // playerContext from here, not from the null argument below.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getTracksWithPlayerContext(null, this);
    }
}
