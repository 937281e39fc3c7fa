/*
 * Resume record for SkipUseCase.checkSkipAllowed, holding a TrySkipResult across a suspension.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import app.skip.model.TrySkipResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckSkipAllowedContinuation extends ContinuationImpl {
    public int label;
    public final SkipUseCase outer;
    public Object result;
    public TrySkipResult trySkipResult;

    public CheckSkipAllowedContinuation(SkipUseCase skipUseCase, Continuation continuation) {
        super(continuation);
        this.outer = skipUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry as a resume, letting the method pick up from label and the
        // stored result rather than the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.checkSkipAllowed(null, this);
    }
}
