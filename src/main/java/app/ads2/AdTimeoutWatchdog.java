/*
 * Coroutine body that resets ad playback after a watchdog timeout. It logs a warning, destroys the
 * current IMA ads manager, clears the loaded and playing flags, restarts the ad time tracker and
 * resumes content. All of this state sits on the shared AdCompanionManager and the objects it
 * holds, so every other user of that manager sees the reset.
 */
package app.ads2;

import ads.AdTimeTracker;
import ads.AudioAdsManager;

import com.google.ads.interactivemedia.v3.api.BaseManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.joda.time.DateTime;

public final class AdTimeoutWatchdog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdCompanionManager manager;

    public AdTimeoutWatchdog(AdCompanionManager adCompanionManager, Continuation continuation) {
        super(2, continuation);
        this.manager = adCompanionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdTimeoutWatchdog(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a fresh instance bound to the given continuation, and the body then runs
        // once, synchronously; it has no suspension points, so a single call finishes it.
        AdTimeoutWatchdog watchdog = (AdTimeoutWatchdog) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        watchdog.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AdCompanionManager adCompanionManager = this.manager;
        adCompanionManager.logger.warn("Captured ad playback watchdog timeout, resetting ads and resuming content.");
        AdsManagerHolder holder = adCompanionManager.adsManagerHolder;
        // The holder is marked inactive before its manager is destroyed and dropped.
        holder.active = false;
        BaseManager adsManager = holder.adsManager;
        if (adsManager != null) {
            adsManager.destroy();
        }
        // Clearing the reference means a second timeout finds null and skips destroy; the next
        // loaded manager is stored here.
        holder.adsManager = null;
        AudioAdsManager audioAdsManager = adCompanionManager.playbackState;
        audioAdsManager.adsLoaded = false;
        audioAdsManager.adsPlaying = false;
        AdTimeTracker adTimeTracker = audioAdsManager.timeTracker;
        adTimeTracker.getClass();
        // Restarting the tracker at the current time makes later ad timing count from this reset.
        adTimeTracker.startTime = DateTime.now();
        adCompanionManager.resumeContent();
        return Unit.INSTANCE;
    }
}
