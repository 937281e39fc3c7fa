/*
 * Routes two kinds of player events from a ScheduledAdsLauncher into ad launch checks. Kind 0
 * takes Unit signals and starts an AdPremiumLaunchCheck. Any other kind takes player progress
 * values and starts an AdLaunchCheck for that event. Each check is launched as a coroutine in the
 * launcher's own scope, and only while the launcher's player info streams report that nothing is
 * playing.
 */
package ads;

import billing.Consumer;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.player.monitor.PlayerProgressEvent;

import kotlinx.coroutines.BuildersKt;

public final class AdEventListener implements Consumer {
    /**
     * 0 selects the Unit branch, and every other value selects the progress branch.
     */
    public final int eventType;
    public final ScheduledAdsLauncher launcher;

    public AdEventListener(ScheduledAdsLauncher scheduledAdsLauncher, int eventType) {
        this.eventType = eventType;
        this.launcher = scheduledAdsLauncher;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.eventType) {
            case 0:
                Unit unit = (Unit) obj;
                ScheduledAdsLauncher scheduledAdsLauncher = this.launcher;
                Intrinsics.checkNotNullParameter(scheduledAdsLauncher, "this$0");
                Intrinsics.checkNotNullParameter(unit, "it");
                // While something is playing, no check is launched, and the event is dropped
                // rather than queued.
                if (!scheduledAdsLauncher.stateFlow.isPlaying()) {
                    BuildersKt.launch(scheduledAdsLauncher, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new AdPremiumLaunchCheck(scheduledAdsLauncher).check(continuation));
                    return;
                }
                return;
            default:
                // A reset leaves no track whose length and progress the check could weigh.
                if (!(obj instanceof PlayerProgressEvent)) {
                    return;
                }
                PlayerProgressEvent playerInfo = (PlayerProgressEvent) obj;
                ScheduledAdsLauncher stateLauncher = this.launcher;
                Intrinsics.checkNotNullParameter(stateLauncher, "this$0");
                Intrinsics.checkNotNullParameter(playerInfo, "it");
                if (!stateLauncher.stateFlow.isPlaying()) {
                    // The progress event is handed to AdLaunchCheck together with the launcher.
                    BuildersKt.launch(stateLauncher, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new AdLaunchCheck(stateLauncher, playerInfo).check(continuation));
                    return;
                }
                return;
        }
    }
}
