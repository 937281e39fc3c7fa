/*
 * Wraps one PlayerInfoStreams reference, exposed as playerServices and fixed at construction.
 */
package app.playback4;

import app.player.monitor.PlayerInfoStreams;

public final class PlayerRepositoryHolder {
    public final PlayerInfoStreams playerServices;

    public PlayerRepositoryHolder(PlayerInfoStreams playerInfoStreams) {
        this.playerServices = playerInfoStreams;
    }
}
