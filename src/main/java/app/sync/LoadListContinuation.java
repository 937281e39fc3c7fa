/*
 * Coroutine body that reads the repository's TrackStore snapshot and returns it wrapped in a
 * Success result, without suspending.
 */
package app.sync;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.result.Result.Success;

public final class LoadListContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SyncRepository repository;

    public LoadListContinuation(SyncRepository syncRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = syncRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadListContinuation(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike the clear variants, invoke returns the body's own result, so the caller receives
        // the Success.
        return ((LoadListContinuation) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        // The result is always Success; a failure can surface only as an exception from
        // throwOnFailure or snapshot.
        return new Success(this.repository.store.snapshot());
    }
}
