/*
 * Resume record for PlayerRequestUseCase.loadPlayerRequest, with one saved value in first.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerRequestContinuation extends ContinuationImpl {
    public int label;
    public final PlayerRequestUseCase outer;
    public Object result;
    public Object first;

    public PlayerRequestContinuation(PlayerRequestUseCase playerRequestUseCase, Continuation continuation) {
        super(continuation);
        this.outer = playerRequestUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the re-entered method continues from label and first
        // rather than from its null argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadPlayerRequest(null, this);
    }
}
