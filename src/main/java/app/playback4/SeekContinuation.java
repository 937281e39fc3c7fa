/*
 * Keeps the state of a suspended ProviderFactory.execute call, like QueueCheckContinuation, and
 * re-enters execute with this frame when resumed.
 */
package app.playback4;

import app.di.providers.ProviderFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeekContinuation extends ContinuationImpl {
    public ProviderFactory seekOwner;
    public Object result;
    public int label;
    public final ProviderFactory seekOwner2;

    public SeekContinuation(ProviderFactory providerFactory, Continuation continuation) {
        super(continuation);
        this.seekOwner2 = providerFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The method gets only this frame, so it resumes from the saved label.
        return this.seekOwner2.execute(this);
    }
}
