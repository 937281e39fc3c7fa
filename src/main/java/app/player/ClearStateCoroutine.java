/*
 * Coroutine body that resets the player title state: when it runs, it passes Idle.INSTANCE to the
 * view model's mutableTitle through k, without suspending.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;

    public ClearStateCoroutine(PlayerViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearStateCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance for the given completion and runs its body directly. The
        // body never suspends, so Unit is returned.
        ClearStateCoroutine clear = (ClearStateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clear.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.mutableTitle.k(Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}
