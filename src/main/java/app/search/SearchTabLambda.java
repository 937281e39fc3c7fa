/*
 * Suspend function that turns a Show into a channel result through SearchMapper.toChannelResult.
 * invoke builds a fresh instance via create, which stores the argument in show, and runs
 * invokeSuspend at once; the body never suspends, so the mapped result is returned directly.
 */
package app.search;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.schedule.Show;

/** Suspend lambda mapping a {@link app.schedule.Show} through {@link SearchMapper#toChannelResult}. */
public final class SearchTabLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object show;

    public SearchTabLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchTabLambda) create((Show) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the Function2 signature; each call gets its own instance, so the show
        // field is not shared between invocations.
        SearchTabLambda lambda = new SearchTabLambda(2, continuation);
        lambda.show = obj;
        return lambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown before any mapping happens.
        kotlin.ResultKt.throwOnFailure(obj);
        Show item = (Show) show;
        SearchMapper companion = SearchViewModel.Companion;
        return SearchMapper.toChannelResult(item);
    }
}
