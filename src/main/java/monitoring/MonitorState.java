package monitoring;

import app.player.monitor.PlayerContextHolder;

/**
 * The state the monitors share: the context the player plays from, which the readers of the
 * current track follow and the context resolvers set.
 */
public final class MonitorState {
    public final PlayerContextHolder contextHolder = new PlayerContextHolder();
}
