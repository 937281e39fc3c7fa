package playerstate;

import app.context.LivePlaybackState;
import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.PlayerContextHolder;
import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.TrackPlayerStatus;

/**
 * The player state store that the main activity asks the component for, and the expanded player
 * reads: whether what plays now is a channel's live radio, which has no pause.
 */
public final class PlayerStateRepository implements LivePlaybackState {
    public final PlayerContextHolder contextHolder;
    public final PlayerInfoStreams streams;

    public PlayerStateRepository(PlayerContextHolder contextHolder, PlayerInfoStreams streams) {
        this.contextHolder = contextHolder;
        this.streams = streams;
    }

    /**
     * Only a channel plays live; playlists and show episodes play on demand.
     */
    public final boolean isPlayingLive() {
        TrackPlayerStatus status = streams.getStatus();
        return status != null && status.isTryingToPlay && contextHolder.current() instanceof AlbumPlaybackSource;
    }

    @Override
    public final boolean isLive() {
        return isPlayingLive();
    }
}
