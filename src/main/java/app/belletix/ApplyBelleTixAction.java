/*
 * Turns a list of shows into screen state: it logs the list, wraps each Show in a ShowState and
 * publishes the new list through the view model's mutableShows LiveData. create builds a fresh
 * copy bound to a new completion, and invoke runs that copy's invokeSuspend at once with Unit. The
 * body has no suspension point, so the whole update happens in one pass.
 */
package app.belletix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import logging.Logger2;
import app.schedule.Show;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyBelleTixAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List shows;
    public final BelleTixViewModel viewModel;

    public ApplyBelleTixAction(BelleTixViewModel viewModel, List shows, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.shows = shows;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ApplyBelleTixAction(viewModel, shows, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ApplyBelleTixAction action = (ApplyBelleTixAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so nothing is logged or published after an
        // error.
        kotlin.ResultKt.throwOnFailure(result);
        BelleTixViewModel vm = viewModel;
        Logger2 logger = vm.logger;
        List list = shows;
        logger.log("Updating state with shows: " + list);
        MutableLiveData mutableShows = vm.mutableShows;
        Iterable iterable = (Iterable) list;
        // Capacity is the input's size when it is a Collection, else 10; for example, three shows
        // give an initial capacity of 3.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Show item = (Show) iterator.next();
            arrayList.add(new ShowState(item));
        }
        // setValue replaces the whole list in one step, and an empty input publishes an empty
        // list. It must run on the main thread; viewModelScope, which BelleTixUpdatedAction
        // launches this into, uses the main dispatcher.
        mutableShows.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
