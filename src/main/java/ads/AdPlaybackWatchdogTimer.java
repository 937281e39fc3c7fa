/*
 * Runs a single cancellable timeout for ad playback: startWatchdog arms it, and cancelWatchdog
 * disarms it. When it fires, WatchdogTimeoutCoroutine logs, calls the registered listeners and
 * reports an AdPlaybackFailed error with the current playback state. The armed timer lives in
 * watchdogTask, a FeatureFactory holding the scope, the timeout Duration and the timeout body. The
 * launched Job is stored in that FeatureFactory's quaternary field. The constructor also registers
 * a callback on the playback state tracker.
 */
package ads;

import java.util.Set;

import org.joda.time.Duration;

import bus.ApplicationCoroutineScope;

import app.analytics.ErrorTracker;

import kotlin.collections.EmptySet;

import app.coroutines2.DispatchingCallback;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import app.player.monitor.PlayerInfoStreams;

import app.playlist.PlaylistEventHandler;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.di2.FeatureFactory;

import watchdog.WatchdogLaunchCoroutine;

public final class AdPlaybackWatchdogTimer {
    public final ErrorTracker analytics;
    /**
     * Read when the timeout fires while the state is PLAYING, and reported as ad_playback_position
     * in milliseconds.
     */
    public Duration duration;
    /**
     * Callbacks run when the timeout fires; the set starts empty.
     */
    public Set listeners = EmptySet.INSTANCE;
    public final Logger2 logger = new Logger2("AdPlaybackWatchdogTimer");
    public final PlaybackStateTracker stateTracker;
    public final PlaylistEventHandler stateListener = new PlaylistEventHandler(this, 3);
    public final PlayerInfoStreams stateFlow;
    public final CoroutineScope scope;
    public FeatureFactory watchdogTask;
    /**
     * Not cleared by cancelWatchdog, so the timeout report shows -1 only if no watchdog was ever
     * started.
     */
    public Long timeoutMillis;

    public AdPlaybackWatchdogTimer(PlaybackStateTracker playbackStateTracker, PlayerInfoStreams playerInfoStreams, ErrorTracker errorTracker, ApplicationCoroutineScope adIdProvider) {
        this.stateTracker = playbackStateTracker;
        this.stateFlow = playerInfoStreams;
        this.analytics = errorTracker;
        this.scope = adIdProvider;
        DispatchingCallback dispatchingCallback = new DispatchingCallback(this, 15);
        playbackStateTracker.addListener(dispatchingCallback);
    }

    public final void cancelWatchdog() {
        FeatureFactory featureFactory = this.watchdogTask;
        if (featureFactory != null) {
            Job job = (Job) featureFactory.quaternary;
            if (job != null) {
                job.cancel(null);
            }
        }
        // Clearing the task means a later cancel or start finds nothing to stop.
        this.watchdogTask = null;
    }

    /**
     * The previousJob check below looks at the FeatureFactory already in watchdogTask, not the one
     * just created, so an older watchdog stops here without cancelWatchdog being called
     * first.
     */
    public final void startWatchdog(long timeout) {
        // Stored before launch so the timeout report can show this value.
        this.timeoutMillis = Long.valueOf(timeout);
        Duration millis = Duration.millis(timeout);
        Intrinsics.checkNotNullExpressionValue(millis, "millis(...)");
        WatchdogTimeoutCoroutine timeoutCoroutine = new WatchdogTimeoutCoroutine(this, timeout, null);
        CoroutineScope coroutineScope = this.scope;
        FeatureFactory featureFactory = new FeatureFactory(coroutineScope, millis, timeoutCoroutine);
        Job previousJob = this.watchdogTask != null ? (Job) this.watchdogTask.quaternary : null;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // The Job is stored on the new FeatureFactory before that factory replaces watchdogTask,
        // so cancelWatchdog can reach the running job.
        featureFactory.quaternary = BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WatchdogLaunchCoroutine(featureFactory, timeoutCoroutine, null));
        this.watchdogTask = featureFactory;
    }
}
