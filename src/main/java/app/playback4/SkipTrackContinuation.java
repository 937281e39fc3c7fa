/*
 * Resume record for SkipUseCase.skipTrack, saving a ruleset, a flag and two values across a
 * suspension.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import app.skip.model.SkipRuleset;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SkipTrackContinuation extends ContinuationImpl {
    public boolean flag;
    public int label;
    public final SkipUseCase outer;
    public SkipRuleset ruleset;
    public Object result;
    public Object first;
    public Object second;

    public SkipTrackContinuation(SkipUseCase skipUseCase, Continuation continuation) {
        super(continuation);
        this.outer = skipUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume, so skipTrack continues at the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.skipTrack(this);
    }
}
