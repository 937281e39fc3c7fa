package layouts;

import ads.AudioAdsManager;
import app.player.monitor.PlayerInfoStreams;
import monitoring.MonitorState;
import playback.PlaybackCoroutineScope;

/**
 * Lays out the player for what is playing: the monitor state, the player's streams and the ads
 * manager, with playback's scope for the work it starts.
 */
public final class PlaybackLayout {
    public final MonitorState monitorState;
    public final PlayerInfoStreams playerInfoStreams;
    public final AudioAdsManager audioAdsManager;
    public final PlaybackCoroutineScope playbackCoroutineScope;

    public PlaybackLayout(MonitorState monitorState, PlayerInfoStreams playerInfoStreams, AudioAdsManager audioAdsManager,
            PlaybackCoroutineScope playbackCoroutineScope) {
        this.monitorState = monitorState;
        this.playerInfoStreams = playerInfoStreams;
        this.audioAdsManager = audioAdsManager;
        this.playbackCoroutineScope = playbackCoroutineScope;
    }
}
