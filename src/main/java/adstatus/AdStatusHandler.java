package adstatus;

import ads.PlaybackState;
import ads.PlaybackStateTracker;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import logging.Logger2;
import player.AdState;

/**
 * Publishes the ad player's state as a flow. Its listener on the ad status tracker
 * (SettingsActionLambda kind 15) makes the state anew at each change the tracker reports.
 */
public final class AdStatusHandler {
    public final Logger2 logger = new Logger2("AdStatusHandler");
    public final PlaybackStateTracker adPlayerStatusManager;
    public final MutableStateFlow stateFlow;

    public AdStatusHandler(PlaybackStateTracker adPlayerStatusManager) {
        this.adPlayerStatusManager = adPlayerStatusManager;
        this.stateFlow = StateFlowKt.MutableStateFlow(currentState());
    }

    public final AdState currentState() {
        PlaybackState playbackState = adPlayerStatusManager.currentState();
        return new AdState(playbackState);
    }
}
