package app.sync;

import Dd.D_2;

import Jd.a_2;

import Kd.i_2;

import ce.z_2;

import result.Success;

/**
 * Coroutine body that returns the store's current snapshot wrapped in Success. It never produces a
 * failure result.
 */
public final class LoadListContinuation extends i_2 implements Rd.e_2 {

    public final SyncRepository repository;

    public LoadListContinuation(SyncRepository syncRepository, Id.e_2 continuation) {
        super(2, continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Id.e_2 create(Object value, Id.e_2 continuation) {
        return new LoadListContinuation(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike the clear bodies, this passes on the body's own result, so callers receive the
        // Success.
        return ((LoadListContinuation) create((z_2) scope, (Id.e_2) completion)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.u(outcome);
        return new Success(this.repository.store.snapshot());
    }
}
