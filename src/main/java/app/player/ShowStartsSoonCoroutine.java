/*
 * Coroutine body that wraps an UpcomingEventReminderInfo in a new ShowStartsSoon state and passes
 * it to PlayerViewModel's mutableTitle through k, without suspending.
 */
package app.player;

import app.schedule.UpcomingEventReminderInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowStartsSoonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;
    public final UpcomingEventReminderInfo info;

    public ShowStartsSoonCoroutine(PlayerViewModel viewModel, UpcomingEventReminderInfo info, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.info = info;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies both captured values, so each start works on the same info.
        return new ShowStartsSoonCoroutine(viewModel, info, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowStartsSoonCoroutine starts = (ShowStartsSoonCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        starts.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A new ShowStartsSoon is made on every run. Because it compares by info, two runs with
        // equal info produce equal states.
        viewModel.mutableTitle.k(new ShowStartsSoon(this.info));
        return Unit.INSTANCE;
    }
}
