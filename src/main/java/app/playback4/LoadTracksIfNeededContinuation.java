/*
 * Resume record for LoadTracksIfNeededUseCase.loadTracksIfNeeded, keeping the player context, use
 * case and a state index across a suspension.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import app.player.monitor.PlayerContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTracksIfNeededContinuation extends ContinuationImpl {
    public int label;
    public final LoadTracksIfNeededUseCase outer;
    public Object result;
    public PlayerContext playerContext;
    public LoadTracksIfNeededUseCase useCase;
    public int stateIndex;

    public LoadTracksIfNeededContinuation(LoadTracksIfNeededUseCase loadTracksIfNeededUseCase, Continuation continuation) {
        super(continuation);
        this.outer = loadTracksIfNeededUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the re-entered method restores these fields instead of
        // starting over with the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadTracksIfNeeded(null, this);
    }
}
