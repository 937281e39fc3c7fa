/*
 * Coroutine body that folds one PlayerEvent into PlayerViewModel's slide info. A progress event
 * becomes a TrackElapsedTimeInfo with formatted elapsed and duration text, a reset event clears
 * the value through k, and any other event leaves it untouched.
 */
package app.player;

import app.player.monitor.PlayerEvent;
import app.player.monitor.PlayerProgressEvent;
import app.player.monitor.PlayerResetEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;

public final class PlayerUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerEvent event;
    public final PlayerViewModel viewModel;

    public PlayerUpdateCoroutine(PlayerEvent event, PlayerViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlayerUpdateCoroutine(event, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PlayerUpdateCoroutine update = (PlayerUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        PlayerEvent current = this.event;
        // Each branch tests the event type on its own, so an event of neither type does nothing.
        PlayerProgressEvent progress = current instanceof PlayerProgressEvent ? (PlayerProgressEvent) current : null;
        PlayerViewModel viewModel = this.viewModel;
        if (progress != null) {
            androidx.lifecycle.MutableLiveData liveData = viewModel.mutableSlideInfo;
            // Narrowed to int, so elapsed values above Integer.MAX_VALUE milliseconds, about 24.8
            // days, wrap.
            int elapsedMs = (int) progress.elapsedMs;
            Period period = progress.elapsed.toPeriod();
            PeriodFormatter formatter = viewModel.periodFormatter;
            String formatted = formatter.print(period);
            Intrinsics.checkNotNullExpressionValue(formatted, "print(...)");

            long durationMs = progress.durationMs;
            // A zero or negative duration counts as unknown, and both the number and its text
            // become null. For example, durationMs 0 with elapsedMs 65000 gives
            // TrackElapsedTimeInfo(65000, the formatted elapsed text, null, null).
            Integer integer = durationMs > 0 ? new Integer((int) durationMs) : null;
            String formattedDuration = durationMs > 0 ? formatter.print(progress.duration.toPeriod()) : null;
            // setValue must run on the main thread; when launched from viewModelScope, this body
            // does.
            liveData.setValue(new TrackElapsedTimeInfo(elapsedMs, formatted, integer, formattedDuration));
        }

        if ((current instanceof PlayerResetEvent ? (PlayerResetEvent) current : null) != null) {
            viewModel.mutableSlideInfo.k(null);
        }

        return Unit.INSTANCE;
    }
}
