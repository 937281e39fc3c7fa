/*
 * Keeps the paused progress of PendingPurchaseRestorer.restorePendingPurchase. The first and
 * second fields carry two values across the pause, next to label and result. Resuming re-enters
 * restorePendingPurchase with this object.
 */
package app.premium3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
    public Object first, second;
    public Object result;
    public int label;
    public final PendingPurchaseRestorer owner;

    public StatusContinuation(PendingPurchaseRestorer pendingPurchaseRestorer, Continuation continuation) {
        super(continuation);
        this.owner = pendingPurchaseRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.restorePendingPurchase(this);
    }
}
