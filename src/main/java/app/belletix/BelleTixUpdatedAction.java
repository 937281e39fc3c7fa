/*
 * Runs when the followed shows change: it logs the event and starts a second coroutine with the
 * same list and view model. invoke creates a fresh instance and runs its invokeSuspend at once
 * with Unit. This step therefore returns before the launched state update has run.
 */
package app.belletix;

import java.util.List;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Listener-side coroutine: it does not update state directly but launches ApplyBelleTixAction
 * in the view model scope.
 */
public final class BelleTixUpdatedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List shows;
    public final BelleTixViewModel viewModel;

    public BelleTixUpdatedAction(BelleTixViewModel viewModel, List shows, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.shows = shows;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BelleTixUpdatedAction(viewModel, shows, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // create ignores the scope argument and only rebinds the captured view model and list to
        // the new completion.
        BelleTixUpdatedAction action = (BelleTixUpdatedAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, and then nothing is launched.
        kotlin.ResultKt.throwOnFailure(result);
        BelleTixViewModel vm = viewModel;
        vm.logger.log("Followed shows updated listener called, updating state with new shows");
        List list = shows;
        // The list reference is passed on unchanged, and the launched work stops when the view
        // model's scope is cancelled.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyBelleTixAction(vm, list, null));
        return Unit.INSTANCE;
    }
}
