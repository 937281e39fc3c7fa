/*
 * Keeps the state of a suspended ProviderFactory.execute call. On resumption, invokeSuspend
 * records the value and calls execute again with this frame.
 */
package app.playback4;

import app.di.providers.ProviderFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueueCheckContinuation extends ContinuationImpl {
    public ProviderFactory queueOwner;
    public Object result;
    public int label;
    public final ProviderFactory queueOwner2;

    public QueueCheckContinuation(ProviderFactory providerFactory, Continuation continuation) {
        super(continuation);
        this.queueOwner2 = providerFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // execute gets only this frame, so label and result decide where it continues.
        return this.queueOwner2.execute(this);
    }
}
