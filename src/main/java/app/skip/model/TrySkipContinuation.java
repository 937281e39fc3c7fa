/*
 * Resumption frame for TrackSkippingManager.refreshRuleset. Each resume saves the delivered value
 * and re-enters refreshRuleset on interactor2 with this frame.
 */
package app.skip.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrySkipContinuation extends ContinuationImpl {
    /**
     * interactor is left for refreshRuleset to set and read. This class itself only uses
     * interactor2.
     */
    public TrackSkippingManager interactor;
    public final TrackSkippingManager interactor2;
    public int label;
    public Object result;

    public TrySkipContinuation(TrackSkippingManager trackSkippingManager, Continuation continuation) {
        super(continuation);
        this.interactor2 = trackSkippingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.interactor2.refreshRuleset(this);
    }
}
