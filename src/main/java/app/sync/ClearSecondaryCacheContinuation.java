package app.sync;

import Dd.D_2;

import Ed.u_2;

import Jd.a_2;

import Kd.i_2;

import ce.z_2;

/**
 * Coroutine body that empties only the secondary vote list. The primary votes are kept.
 */
public final class ClearSecondaryCacheContinuation extends i_2 implements Rd.e_2 {

    public final SyncRepository repository;

    public ClearSecondaryCacheContinuation(SyncRepository syncRepository, Id.e_2 continuation) {
        super(2, continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Id.e_2 create(Object value, Id.e_2 continuation) {
        return new ClearSecondaryCacheContinuation(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Returns unit directly, which holds only while the body completes without suspending.
        ClearSecondaryCacheContinuation clearSecondaryCacheContinuation = (ClearSecondaryCacheContinuation) create((z_2) scope, (Id.e_2) completion);
        D_2 unit = D_2.a;
        clearSecondaryCacheContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.u(result);
        this.repository.store.secondaryVotes = u_2.a;
        return D_2.a;
    }
}
