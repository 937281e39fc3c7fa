/*
 * Keeps the state of a suspended FeatureFactory.loadPlayerContext call, recording the resumed
 * value before re-entering that method with this frame.
 */
package app.playback4;

import app.di2.FeatureFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleContinuation extends ContinuationImpl {
    public FeatureFactory scheduleOwner;
    public Object result;
    public int label;
    public final FeatureFactory scheduleOwner2;

    public ScheduleContinuation(FeatureFactory featureFactory, Continuation continuation) {
        super(continuation);
        this.scheduleOwner2 = featureFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The frame is the only argument, so label and result carry all the resume state.
        return this.scheduleOwner2.loadPlayerContext(this);
    }
}
