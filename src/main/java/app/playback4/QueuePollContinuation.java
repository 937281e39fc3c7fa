/*
 * Keeps the state of a suspended PurchaseFlowHolder.openPlayerOnTuneIn call, like
 * ClearContinuation. When resumed, it records the value and re-enters that same method.
 */
package app.playback4;

import app.di.providers.PurchaseFlowHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueuePollContinuation extends ContinuationImpl {
    public PurchaseFlowHolder queueOwner;
    public Object result;
    public int label;
    public final PurchaseFlowHolder queueOwner2;

    public QueuePollContinuation(PurchaseFlowHolder purchaseFlowHolder, Continuation continuation) {
        super(continuation);
        this.queueOwner2 = purchaseFlowHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The method gets only this frame, so the saved label and result tell it where to
        // continue.
        return this.queueOwner2.openPlayerOnTuneIn(this);
    }
}
