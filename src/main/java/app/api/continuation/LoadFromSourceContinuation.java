/*
 * Uses the same resume scheme as LoadCachedContinuation, but for CachedLoader.loadFromSource. Each
 * resume stores the incoming result, flags the label and calls loadFromSource with this object, so
 * the method continues from the state held in label.
 */
package app.api.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFromSourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CachedLoader savedService;
    public final CachedLoader service;

    public LoadFromSourceContinuation(CachedLoader service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function it is being resumed with this continuation
        label |= 0x80000000;
        return service.loadFromSource(this);
    }
}
