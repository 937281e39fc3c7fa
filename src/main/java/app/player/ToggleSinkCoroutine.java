/*
 * Coroutine body that passes one boolean, captured at construction, to PlayerViewModel's
 * mutableAdState through k.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleSinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;
    public final boolean enabled;

    public ToggleSinkCoroutine(PlayerViewModel viewModel, boolean enabled, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        // A primitive, so no null can reach the body; callers must unbox before constructing.
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToggleSinkCoroutine(viewModel, enabled, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body has no suspension point, so running it inline and returning Unit finishes the
        // coroutine.
        ToggleSinkCoroutine toggle = (ToggleSinkCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        toggle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.mutableAdState.k(this.enabled);
        return Unit.INSTANCE;
    }
}
