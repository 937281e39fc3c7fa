/*
 * State record for the suspend call VastAdRequesterImpl.requestAds. Besides the resume label and
 * last result, it keeps the parsed Vast, an iterator over its ads, the current ad and a count
 * across suspension points, and on resume it enters requestAds again with itself as the
 * continuation.
 */
package app.ads2;

import com.obrezo.data.ads.vast.Vast;
import com.obrezo.data.ads.vast.VastAd;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VastRequestContinuation extends ContinuationImpl {
    public VastAdRequesterImpl spilledRequester;
    public Vast vast;
    public Iterator iterator;
    public VastAd ad;
    public int spilledCount;
    public Object result;
    public int label;
    public final VastAdRequesterImpl requester;

    public VastRequestContinuation(VastAdRequesterImpl vastAdRequesterImpl, Continuation continuation) {
        super(continuation);
        this.requester = vastAdRequesterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.requester.requestAds(null, 0, this);
    }
}
