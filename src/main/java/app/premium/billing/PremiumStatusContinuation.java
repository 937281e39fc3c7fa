/*
 * Holds the suspended state of PremiumStatusManager.c: the result passed back, the resume label
 * and the locals saved across suspension.
 */
package app.premium.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PremiumStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PremiumStatusManager manager;
    public PremiumStatusManager current;
    public PremiumStatusManager previous;
    public SubscriptionState status;

    public PremiumStatusContinuation(PremiumStatusManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, the Kotlin coroutine marker that this frame is being
        // resumed, then re-enters c with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.manager.c(this);
    }
}
