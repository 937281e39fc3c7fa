package app.api.continuation;

import Id.e_2;

import Kd.c_2;

/**
 * Continuation for loadCached; fields hold the resumed result, the state label and the service
 * saved across suspension points.
 */
public final class LoadCachedContinuation extends c_2 {
    public Object result;
    public int label;
    public CachedLoader savedService;
    public final CachedLoader service;

    public LoadCachedContinuation(CachedLoader service, e_2 completion) {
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
