/*
 * Coroutine body that calls ShowDetailsViewModel.updateEpisodeItems on its owner once and
 * finishes; BelleTixCallback launches it when an Episode arrives. invoke makes a new instance for
 * the given completion and runs its invokeSuspend at once with Unit.
 */
package app.belletix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearShowsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowDetailsViewModel owner;

    public ClearShowsAction(ShowDetailsViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ClearShowsAction(owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ClearShowsAction action = (ClearShowsAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, and the episode items are left untouched.
        kotlin.ResultKt.throwOnFailure(result);
        ShowDetailsViewModel.updateEpisodeItems(owner);
        return Unit.INSTANCE;
    }
}
