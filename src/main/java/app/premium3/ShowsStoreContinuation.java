/*
 * Keeps the paused progress of FeatureFactory.runUseCase, with showsStore holding a factory
 * reference across the pause. On resumption the delivered value is stored and runUseCase is
 * re-entered with this object.
 */
package app.premium3;

import app.di2.FeatureFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowsStoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FeatureFactory showsStore;
    public final FeatureFactory owner;

    public ShowsStoreContinuation(FeatureFactory showsUseCase, Continuation continuation) {
        super(continuation);
        this.owner = showsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.runUseCase(this);
    }
}
