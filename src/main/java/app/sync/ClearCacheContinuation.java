/*
 * Coroutine body that empties both vote lists held by the repository's TrackStore, setting votes
 * and secondaryVotes to the shared empty list. It never suspends, so a single invokeSuspend call
 * runs it to completion.
 */
package app.sync;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import tracks.TrackStore;

public final class ClearCacheContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SyncRepository repository;

    public ClearCacheContinuation(SyncRepository repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per launch keeps coroutine state from being shared between runs. The
        // first argument is ignored.
        return new ClearCacheContinuation(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClearCacheContinuation clearCacheContinuation = (ClearCacheContinuation) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body directly and returns Unit itself rather than the body's result.
        clearCacheContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        TrackStore trackStore = this.repository.store;
        // Assigning new lists instead of clearing the old ones leaves any list a reader already
        // holds unchanged.
        trackStore.votes = EmptyList.INSTANCE;
        trackStore.secondaryVotes = EmptyList.INSTANCE;
        return Unit.INSTANCE;
    }
}
