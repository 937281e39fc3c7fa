/*
 * Coroutine body that empties the player-context database held by a PlayerContextDataSource and
 * returns Unit. create builds a fresh instance bound to the same data source for each start.
 * invoke runs it straight through, since the body has no suspension point.
 */
package app.contentsync;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearPlayerContextAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerContextDataSource this$0;

    public ClearPlayerContextAction(PlayerContextDataSource playerContextDataSource, Continuation completion) {
        super(2, completion);
        this.this$0 = playerContextDataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ClearPlayerContextAction(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ClearPlayerContextAction) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A coroutine resumed with a failure rethrows here, before any table is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // clearAllTables removes the rows of every table in this Room database, so the channel,
        // playlist and show-episode contexts all go in one call.
        this.this$0.database.clearAllTables();
        return Unit.INSTANCE;
    }
}
