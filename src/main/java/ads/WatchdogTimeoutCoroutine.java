/*
 * Runs when an ad playback watchdog times out. It logs, calls every listener registered on the
 * AdPlaybackWatchdogTimer, then reports an AdPlaybackFailed error to the timer's ErrorTracker. The
 * report carries the playback state and, while playing, the playback position. It does no waiting
 * itself and never suspends, and create copies it for each run with the same timer and timeout.
 */
package ads;

import java.util.LinkedHashMap;
import java.util.Set;

import org.joda.time.Duration;

import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import errors.AdPlaybackFailed;

import formatting.TextFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.Logger2;

public final class WatchdogTimeoutCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final AdPlaybackWatchdogTimer owner;
    /**
     * The timeout captured when the watchdog was armed. It is used only in the debug line; the
     * warning and the error read the timer's current timeoutMillis.
     */
    public final long timeoutMillis;

    public WatchdogTimeoutCoroutine(AdPlaybackWatchdogTimer adPlaybackWatchdogTimer, long timeoutMillis, Continuation continuation) {
        super(1, continuation);
        this.owner = adPlaybackWatchdogTimer;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new WatchdogTimeoutCoroutine(this.owner, this.timeoutMillis, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((WatchdogTimeoutCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AdPlaybackWatchdogTimer adPlaybackWatchdogTimer = this.owner;
        adPlaybackWatchdogTimer.logger.debug("WATCHDOG TIMEOUT - Timed out after " + this.timeoutMillis + "ms.");
        StringBuilder message = new StringBuilder("Watchdog timed out after ");
        message.append(adPlaybackWatchdogTimer.timeoutMillis);
        message.append("ms");
        String warning = message.toString();
        Logger2 logger = adPlaybackWatchdogTimer.logger;
        logger.warn(warning);
        // Listeners run before the error is tracked, in the set's iteration order, and a listener
        // that throws stops the report.
        for (Function0 function0 : (Set<Function0>) adPlaybackWatchdogTimer.listeners) {
            function0.invoke();
        }
        Long timeout = adPlaybackWatchdogTimer.timeoutMillis;
        // A null timeoutMillis on the timer is reported as -1.
        AdPlaybackFailed adPlaybackFailed = new AdPlaybackFailed(TextFormat.concat("Timed out after ", timeout != null ? timeout.longValue() : -1L, " ms."), 0);
        PlaybackStateTracker stateTracker = adPlaybackWatchdogTimer.stateTracker;
        // currentState gives NONE when no state has been published.
        String state = stateTracker.currentState().toString();
        Pair[] pairs = {new Pair("ad_playback_state", state)};
        // Sized for one entry; a second entry is added only when the state is PLAYING.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(1));
        MapsKt.putAll(linkedHashMap, pairs);
        if (stateTracker.currentState() == PlaybackState.PLAYING) {
            Duration duration = adPlaybackWatchdogTimer.duration;
            // A null duration is written as the string null.
            linkedHashMap.put("ad_playback_position", String.valueOf(duration != null ? Long.valueOf(duration.getMillis()) : null));
        }
        adPlaybackWatchdogTimer.analytics.trackError(adPlaybackFailed, linkedHashMap, "AdPlaybackWatchdogTimer");
        return Unit.INSTANCE;
    }
}
