package monitoring;

import app.player.monitor.PlayerContextHolder;

/**
 * The state the monitors share: the context the player plays from, which the readers of the
 * current track follow and the context resolvers set. The component hands it out under both
 * names (the track queue monitor and the cast provider read it as the context holder itself).
 */
public final class MonitorState extends PlayerContextHolder {
    public final PlayerContextHolder contextHolder = this;
}
