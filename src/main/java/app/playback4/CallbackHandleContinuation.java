/*
 * Resume record for LambdaCallback.handle that keeps only the step label and the awaited result.
 */
package app.playback4;

import callbacks.LambdaCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackHandleContinuation extends ContinuationImpl {
    public int label;
    public final LambdaCallback outer;
    public Object result;

    public CallbackHandleContinuation(LambdaCallback lambdaCallback, Continuation continuation) {
        super(continuation);
        this.outer = lambdaCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the re-entry below as a resume of this run.
        this.label |= Integer.MIN_VALUE;
        return this.outer.handle(null, null, this);
    }
}
