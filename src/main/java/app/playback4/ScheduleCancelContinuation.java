/*
 * Keeps the state of a suspended FeatureFactory.runUseCase call. When resumed, it stores the value
 * and calls runUseCase again with this frame.
 */
package app.playback4;

import app.di2.FeatureFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleCancelContinuation extends ContinuationImpl {
    public FeatureFactory scheduleOwner;
    public Object result;
    public int label;
    public final FeatureFactory scheduleOwner2;

    public ScheduleCancelContinuation(FeatureFactory featureFactory, Continuation continuation) {
        super(continuation);
        this.scheduleOwner2 = featureFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // runUseCase gets only this frame, so it continues from the saved label.
        return this.scheduleOwner2.runUseCase(this);
    }
}
