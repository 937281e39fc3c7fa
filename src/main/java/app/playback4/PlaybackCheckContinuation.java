/*
 * Keeps the state of a suspended SkipUseCase.createSkipResult call, holding a skip ruleset and a
 * partial skip result across the suspension.
 */
package app.playback4;

import app.skip.model.SkipRuleset;
import app.skip.model.TrySkipResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackCheckContinuation extends ContinuationImpl {
    /**
     * The ruleset and the result below are the values the call still needs once it resumes.
     */
    public SkipRuleset checkOwner;
    public TrySkipResult checkState;
    public Object result;
    public int label;
    public final SkipUseCase checkOwner2;

    public PlaybackCheckContinuation(SkipUseCase skipUseCase, Continuation continuation) {
        super(continuation);
        this.checkOwner2 = skipUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null on resume, so the ruleset and result must come from this frame's
        // fields.
        return this.checkOwner2.createSkipResult(null, null, this);
    }
}
