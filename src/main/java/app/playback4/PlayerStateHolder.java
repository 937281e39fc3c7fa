/*
 * Wraps one PlayerInfoStreams reference as playerServices, set once in the constructor.
 */
package app.playback4;

import app.player.monitor.PlayerInfoStreams;

public final class PlayerStateHolder {
    public final PlayerInfoStreams playerServices;

    public PlayerStateHolder(PlayerInfoStreams playerInfoStreams) {
        this.playerServices = playerInfoStreams;
    }
}
