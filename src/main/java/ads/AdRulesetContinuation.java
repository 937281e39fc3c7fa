package ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Suspension state of AdUrlBuilder.getLimitAdTrackingParam.
public final class AdRulesetContinuation extends ContinuationImpl {
    public int label;
    public final AdUrlBuilder owner;
    public Object result;

    public AdRulesetContinuation(AdUrlBuilder adUrlBuilder, Continuation continuation) {
        super(continuation);
        this.owner = adUrlBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of a suspended invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLimitAdTrackingParam(this);
    }
}
