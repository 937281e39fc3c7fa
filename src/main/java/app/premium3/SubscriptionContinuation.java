/*
 * Keeps the paused progress of PremiumChecker.isSubscribed, made up of just label and result. On
 * resumption the delivered value is stored and isSubscribed is re-entered with this object.
 */
package app.premium3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PremiumChecker owner;

    public SubscriptionContinuation(PremiumChecker premiumChecker, Continuation continuation) {
        super(continuation);
        this.owner = premiumChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.isSubscribed(this);
    }
}
