package ads;

import continuations.ContinuationImpl;

import coroutines.Continuation2;

// Suspension state of AdUrlBuilder.resolveAdvertisingId.
public final class AdUnitContinuation extends ContinuationImpl {
    public AdUrlBuilder builder;
    public String text;
    public int label;
    public final AdUrlBuilder owner;
    public Object result;

    public AdUnitContinuation(AdUrlBuilder adUrlBuilder, Continuation2 continuation) {
        super(continuation);
        this.owner = adUrlBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of a suspended invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAdvertisingId(this);
    }
}
