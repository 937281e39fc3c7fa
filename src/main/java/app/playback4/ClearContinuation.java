/*
 * Keeps the state of a suspended PurchaseFlowHolder.openPlayerOnTuneIn call. When the call
 * resumes, invokeSuspend stores the value it receives and passes this same frame back into that
 * method.
 */
package app.playback4;

import app.di.providers.PurchaseFlowHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public PurchaseFlowHolder clearOwner;
    public Object result;
    public int label;
    public final PurchaseFlowHolder clearOwner2;

    public ClearContinuation(PurchaseFlowHolder purchaseFlowHolder, Continuation continuation) {
        super(continuation);
        this.clearOwner2 = purchaseFlowHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The method gets only this frame, so it can read label and result to continue where it
        // suspended.
        return this.clearOwner2.openPlayerOnTuneIn(this);
    }
}
