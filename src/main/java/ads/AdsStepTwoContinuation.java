package ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Suspension state of AdTimingSettings.stepTwo.
public final class AdsStepTwoContinuation extends ContinuationImpl {
    public int label;
    public final AdTimingSettings owner;
    public Object result;

    public AdsStepTwoContinuation(AdTimingSettings adTimingSettings, Continuation continuation) {
        super(continuation);
        this.owner = adTimingSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of a suspended invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAdRepeatCap(this);
    }
}
