/*
 * Keeps the local state of a suspended buildAdUrl call so the call can resume where it stopped.
 */
package ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Suspension state of AdUrlBuilder.buildAdUrl.
public final class AdRulesetBuilderContinuation extends ContinuationImpl {
    /**
     * url and builder hold locals saved across the suspension point.
     */
    public StringBuilder url;
    public AdUrlBuilder builder;
    public int label;
    public final AdUrlBuilder owner;
    public Object result;

    public AdRulesetBuilderContinuation(AdUrlBuilder adUrlBuilder, Continuation continuation) {
        super(continuation);
        this.owner = adUrlBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of a suspended invocation.
        this.label |= Integer.MIN_VALUE;
        // Resumes buildAdUrl, which reads its saved state and result from this continuation.
        return this.owner.buildAdUrl(null, 0, 0, this);
    }
}
