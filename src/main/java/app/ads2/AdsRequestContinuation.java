/*
 * State record for the suspend call VastAdRequesterImpl.fetchVastFromUrl: it holds the requester,
 * a spilled local, the last result and the resume label, and on resume calls back into that method
 * with itself as the continuation.
 */
package app.ads2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdsRequestContinuation extends ContinuationImpl {
    public VastAdRequesterImpl spilledRequester;
    public Object result;
    /**
     * The low bits hold the resume point; the sign bit set in invokeSuspend marks a resumed call.
     */
    public int label;
    public final VastAdRequesterImpl requester;

    public AdsRequestContinuation(VastAdRequesterImpl vastAdRequesterImpl, Continuation continuation) {
        super(continuation);
        this.requester = vastAdRequesterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.requester.fetchVastFromUrl(null, this);
    }
}
