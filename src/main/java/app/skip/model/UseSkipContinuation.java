/*
 * Resumption frame for TrackSkippingManager.trySkip. Each resume records the awaited value and
 * calls trySkip on interactor2 with a null first argument and this frame.
 */
package app.skip.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UseSkipContinuation extends ContinuationImpl {
    /**
     * event, interactor and ruleset are never touched in this class. trySkip itself must fill them
     * before suspending if it needs them after resuming.
     */
    public SkipEvent event;
    public TrackSkippingManager interactor;
    public final TrackSkippingManager interactor2;
    public int label;
    public SkipRuleset ruleset;
    public Object result;

    public UseSkipContinuation(TrackSkippingManager trackSkippingManager, Continuation continuation) {
        super(continuation);
        this.interactor2 = trackSkippingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.interactor2.trySkip(null, this);
    }
}
