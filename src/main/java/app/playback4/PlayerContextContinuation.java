/*
 * Keeps the state of a suspended PlaybackEndUseCase.endPlayback call, including a track player and
 * a boolean flag, and re-enters endPlayback with this frame when resumed.
 */
package app.playback4;

import app.playback.BaseTrackPlayer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerContextContinuation extends ContinuationImpl {
    public PlaybackEndUseCase contextOwner;
    public Object result;
    /**
     * The player and the started flag keep their values across the suspension.
     */
    public BaseTrackPlayer trackPlayer;
    public int label;
    public boolean started;
    public final PlaybackEndUseCase contextOwner2;

    public PlayerContextContinuation(PlaybackEndUseCase playbackEndUseCase, Continuation continuation) {
        super(continuation);
        this.contextOwner2 = playbackEndUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The argument is null here, so the resumed call reads the player from trackPlayer.
        return this.contextOwner2.endPlayback(null, this);
    }
}
