package monitoring;

import app.follow.MemberSessionManager;
import app.player.monitor.PlayerInfoStreams;

/**
 * Watches what the main monitor does not: the player's streams together with the show list, the
 * member session and the live shows, over the shared monitor state.
 */
public final class ExtraMonitor {
    public final PlayerInfoStreams playerInfoStreams;
    public final Object showList;
    public final MemberSessionManager memberSessionManager;
    public final Object liveShows;
    public final MonitorState monitorState;

    public ExtraMonitor(PlayerInfoStreams playerInfoStreams, Object showList, MemberSessionManager memberSessionManager,
            Object liveShows, MonitorState monitorState) {
        this.playerInfoStreams = playerInfoStreams;
        this.showList = showList;
        this.memberSessionManager = memberSessionManager;
        this.liveShows = liveShows;
        this.monitorState = monitorState;
    }
}
