/*
 * Provides the coroutine scope and shared state for scheduled audio ads. Its two AdEventListeners
 * start ad launch checks in this scope. The static helpers measure how long ago the signed-in
 * member's account was created and how long it has been since the tracked ad start time. Both
 * helpers count from the epoch when their timestamp is missing.
 */
package ads;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import app.follow.Member;
import app.follow.MemberSession;
import app.follow.MemberSessionManager;

import app.player.monitor.PlayerInfoStreams;

import app.premium.billing.PremiumStatusManager;

import kotlinx.coroutines.CoroutineScope;

public final class ScheduledAdsLauncher implements CoroutineScope {
    public final AudioAdsManager audioAdsManager;
    public final PremiumStatusManager tracker;
    public final AdTimingSettings repository;
    public final CoroutineContext coroutineContext;
    /**
     * Kind 0 handles Unit signals with a premium check, while onStateListener, kind 1, handles
     * progress events.
     */
    public final AdEventListener onStartListener;
    public final AdEventListener onStateListener;
    public final Logger2 logger = new Logger2("ScheduledAdsLauncher");
    public final MemberSessionManager settingsStore;
    public final AdTimeTracker timeTracker;
    public final PlayerInfoStreams stateFlow;

    /**
     * Only the context is null-checked.
     */
    public ScheduledAdsLauncher(AdTimingSettings adTimingSettings, MemberSessionManager memberSessionManager, PremiumStatusManager premiumStatusManager, AdTimeTracker adTimeTracker, PlayerInfoStreams playerInfoStreams, AudioAdsManager audioAdsManager, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.repository = adTimingSettings;
        this.settingsStore = memberSessionManager;
        this.tracker = premiumStatusManager;
        this.timeTracker = adTimeTracker;
        this.stateFlow = playerInfoStreams;
        this.audioAdsManager = audioAdsManager;
        this.coroutineContext = coroutineContext;
        this.onStartListener = new AdEventListener(this, 0);
        this.onStateListener = new AdEventListener(this, 1);
    }

    public static final long millisSinceLastUpdate(ScheduledAdsLauncher scheduledAdsLauncher) {
        Member member;
        // With no session, or a member without createdAt, the subtraction becomes now minus 0.
        MemberSession memberSession = (MemberSession) scheduledAdsLauncher.settingsStore.getSessionState().getValue();
        if (memberSession != null) {
            member = memberSession.member;
        } else {
            member = null;
        }
        // Example: an account created 3,600,000 ms ago gives 3600000. With no creation time, the
        // result is the current epoch time in milliseconds.
        return DateTime.now().getMillis() - (member != null && member.createdAt != null ? member.createdAt.getMillis() : 0);
    }

    public static final Duration durationSinceStart(ScheduledAdsLauncher scheduledAdsLauncher) {
        AdTimeTracker adTimeTracker = scheduledAdsLauncher.timeTracker;
        adTimeTracker.getClass();
        // A null startTime makes the Duration span from the epoch to now.
        return new Duration(DateTime.now().getMillis() - (adTimeTracker.startTime != null ? adTimeTracker.startTime.getMillis() : 0));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
