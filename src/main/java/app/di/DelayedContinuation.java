/*
 * Keeps the state of a suspended getCurator call: on resume, invokeSuspend stores the result, sets
 * the sign bit of label to mark a resumption, and calls repository.getCurator again with this
 * object as its continuation.
 */
package app.di;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CuratorRepository pending;
    public long delayMillis;
    public final CuratorRepository repository;

    public DelayedContinuation(CuratorRepository curatorRepository, Continuation continuation) {
        super(continuation);
        this.repository = curatorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCurator(0L, this);
    }
}
