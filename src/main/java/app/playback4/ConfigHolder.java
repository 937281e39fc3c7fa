/*
 * Wraps one PlayerInfoStreams reference, set once in the constructor.
 */
package app.playback4;

import app.player.monitor.PlayerInfoStreams;

public final class ConfigHolder {
    public final PlayerInfoStreams configValue;

    public ConfigHolder(PlayerInfoStreams playerInfoStreams) {
        this.configValue = playerInfoStreams;
    }
}
