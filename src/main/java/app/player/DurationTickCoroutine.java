/*
 * Coroutine body that hands one Duration to ExpandedPlayerViewModel's
 * mutablePlaylistFollowLiveData through k. It has no suspension point, so each launch runs to
 * completion in one step.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.joda.time.Duration;

public final class DurationTickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpandedPlayerViewModel owner;
    /**
     * Captured at construction and copied into every instance that create makes, so each start
     * reuses the same value.
     */
    public final Duration duration;

    public DurationTickCoroutine(ExpandedPlayerViewModel owner, Duration duration, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.duration = duration;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DurationTickCoroutine(owner, duration, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the new instance's body straight away and returns Unit, since invokeSuspend here
        // cannot suspend.
        DurationTickCoroutine tick = (DurationTickCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        tick.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        owner.mutablePlaylistFollowLiveData.k(duration);
        return Unit.INSTANCE;
    }
}
