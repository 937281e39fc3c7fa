package ads;

import billing.Consumer;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import player.PlayerInfo;

import kotlinx.coroutines.BuildersKt;

/**
 * eventType 0 handles start events that carry a Unit; any other value handles PlayerInfo updates.
 * Either way, a launch check runs only while nothing is playing.
 */
public final class AdEventListener implements Consumer {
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
                // If playback is already under way the event is ignored.
                if (!scheduledAdsLauncher.stateFlow.isPlaying()) {
                    BuildersKt.launch(scheduledAdsLauncher, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdPremiumLaunchCheck(scheduledAdsLauncher, null));
                    return;
                }
                return;
            default:
                PlayerInfo playerInfo = (PlayerInfo) obj;
                ScheduledAdsLauncher stateLauncher = this.launcher;
                Intrinsics.checkNotNullParameter(stateLauncher, "this$0");
                Intrinsics.checkNotNullParameter(playerInfo, "it");
                if (!stateLauncher.stateFlow.isPlaying()) {
                    BuildersKt.launch(stateLauncher, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdLaunchCheck(stateLauncher, playerInfo, null));
                    return;
                }
                return;
        }
    }
}
