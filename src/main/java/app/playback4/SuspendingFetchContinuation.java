/*
 * Resume record for MultiFactory.runSuspendingFetch, saving a factory reference while the fetch
 * waits.
 */
package app.playback4;

import app.core2.MultiFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFetchContinuation extends ContinuationImpl {
    public int label;
    public final MultiFactory outer;
    public Object result;
    public MultiFactory factory;

    public SuspendingFetchContinuation(MultiFactory multiFactory, Continuation continuation) {
        super(continuation);
        this.outer = multiFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns the call below into a resume at the saved label instead of a
        // fresh fetch.
        this.label |= Integer.MIN_VALUE;
        return this.outer.runSuspendingFetch(this);
    }
}
