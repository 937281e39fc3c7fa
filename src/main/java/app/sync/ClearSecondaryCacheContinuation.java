/*
 * Coroutine body that empties only the secondaryVotes list of the repository's TrackStore and
 * leaves votes as it is; ClearCacheContinuation is the variant that clears both. It completes
 * without suspending.
 */
package app.sync;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ClearSecondaryCacheContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SyncRepository repository;

    public ClearSecondaryCacheContinuation(SyncRepository syncRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = syncRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClearSecondaryCacheContinuation(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create builds a new instance bound to the same repository for each call. invoke then
        // runs it at once and returns Unit.
        ClearSecondaryCacheContinuation clearSecondaryCacheContinuation = (ClearSecondaryCacheContinuation) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clearSecondaryCacheContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure, before the store is
        // touched.
        kotlin.ResultKt.throwOnFailure(result);
        this.repository.store.secondaryVotes = EmptyList.INSTANCE;
        return Unit.INSTANCE;
    }
}
