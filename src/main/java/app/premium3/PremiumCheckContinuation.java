/*
 * Keeps the paused progress of PremiumStatusFetcher.getPremiumStatus, made up of just label and
 * result. On resumption the delivered value is stored and getPremiumStatus is re-entered with this
 * object.
 */
package app.premium3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PremiumCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PremiumStatusFetcher owner;

    public PremiumCheckContinuation(PremiumStatusFetcher premiumStatusFactory, Continuation continuation) {
        super(continuation);
        this.owner = premiumStatusFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPremiumStatus(this);
    }
}
