/*
 * Carries the locals and progress of resolveAdvertisingId across a suspension so the call can
 * resume.
 */
package ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Suspension state of AdUrlBuilder.resolveAdvertisingId.
public final class AdUnitContinuation extends ContinuationImpl {
    /**
     * builder and text are locals saved before suspending, and result receives the value the call
     * resumed with.
     */
    public AdUrlBuilder builder;
    public String text;
    public int label;
    public final AdUrlBuilder owner;
    public Object result;

    public AdUnitContinuation(AdUrlBuilder adUrlBuilder, Continuation continuation) {
        super(continuation);
        this.owner = adUrlBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of a suspended invocation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters resolveAdvertisingId, which reads label to pick its resume point.
        return this.owner.resolveAdvertisingId(this);
    }
}
