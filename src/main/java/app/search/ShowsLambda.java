/*
 * Maps a Show to a channel result through SearchMapper.toChannelResult as a suspend function of
 * two arguments. invoke creates a new instance holding the show and runs its body immediately;
 * nothing in the body suspends, so the mapped value is returned rather than COROUTINE_SUSPENDED.
 */
package app.search;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.schedule.Show;

/** Suspend lambda mapping a {@link app.schedule.Show} through {@link SearchMapper#toChannelResult}. */
public final class ShowsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object show;

    public ShowsLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowsLambda) create((Show) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps the show field private to that invocation.
        ShowsLambda lambda = new ShowsLambda(2, continuation);
        lambda.show = obj;
        return lambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown before the show is read.
        kotlin.ResultKt.throwOnFailure(obj);
        Show item = (Show) show;
        SearchMapper companion = SearchViewModel.Companion;
        return SearchMapper.toChannelResult(item);
    }
}
