/*
 * Continuation state for the suspend method CachedLoader.loadCached. It keeps the resumed result
 * and a state label, and invokeSuspend re-enters loadCached with this object so the method
 * continues from the saved label.
 */
package app.api.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCachedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CachedLoader savedService;
    public final CachedLoader service;

    public LoadCachedContinuation(CachedLoader service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function it is being resumed with this continuation
        label |= 0x80000000;
        return service.loadCached(this);
    }
}
