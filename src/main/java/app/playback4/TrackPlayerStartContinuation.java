package app.playback4;

import app.lambda.PlayWithContextUseCase;
import app.player.monitor.PlayerContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for PlayWithContextUseCase.playWithContext; the public fields hold locals that must survive a
 * suspension, and resultFlags carries the state label plus a resume flag in its sign bit.
 */
public final class TrackPlayerStartContinuation extends ContinuationImpl {
    public PlayWithContextUseCase trackPlayerOwner;
    public Object result;
    public int resultFlags;
    public PlayerContext contextValue;
    public boolean started;
    public boolean finished;
    public int savedInt;
    public PlayerContext previousContext;
    public final PlayWithContextUseCase trackPlayer;

    public TrackPlayerStartContinuation(PlayWithContextUseCase trackLambda, Continuation continuation) {
        super(continuation);
        this.trackPlayer = trackLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.resultFlags |= Integer.MIN_VALUE;
        // Arguments are passed as null and false because playWithContext reads its real inputs back from
        // this frame when resumed.
        return this.trackPlayer.playWithContext(null, false, this);
    }
}
