/*
 * Coroutine body launched for each PlayerSlideInfo event. It passes the event object to
 * PlayerViewModel's mutableStatusError through k and finishes without suspending.
 */
package app.player;

import app.player.slide.PlayerSlideInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyPlaylistCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;
    /**
     * Kept as a field so that create can copy it into a new instance for each start.
     */
    public final PlayerSlideInfo event;

    public NotifyPlaylistCoroutine(PlayerViewModel viewModel, PlayerSlideInfo event, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyPlaylistCoroutine(viewModel, event, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NotifyPlaylistCoroutine notify = (NotifyPlaylistCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        notify.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The whole event object is passed on, not any single field of it.
        viewModel.mutableStatusError.k(this.event);
        return Unit.INSTANCE;
    }
}
