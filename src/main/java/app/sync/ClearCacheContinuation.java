package app.sync;

import Dd.D_2;

import Ed.u_2;

import Jd.a_2;

import Kd.i_2;

import ce.z_2;

import tracks.TrackStore;

/**
 * Coroutine body that empties both vote lists held by the repository's track store.
 */
public final class ClearCacheContinuation extends i_2 implements Rd.e_2 {

    public final SyncRepository repository;

    public ClearCacheContinuation(SyncRepository repository, Id.e_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Id.e_2 create(Object value, Id.e_2 continuation) {
        return new ClearCacheContinuation(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body straight away and returns unit whatever invokeSuspend returns. This is
        // sound only because the body never suspends.
        ClearCacheContinuation clearCacheContinuation = (ClearCacheContinuation) create((z_2) scope, (Id.e_2) completion);
        D_2 unit = D_2.a;
        clearCacheContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.u(result);
        TrackStore trackStore = this.repository.store;
        // Both lists are replaced with the shared empty value rather than cleared in place, so
        // earlier snapshots of the lists are not changed.
        trackStore.votes = u_2.a;
        trackStore.secondaryVotes = u_2.a;
        return D_2.a;
    }
}
