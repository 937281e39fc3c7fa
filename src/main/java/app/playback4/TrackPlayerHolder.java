/*
 * Holds the player info streams for injection, storing them without a null check.
 */
package app.playback4;

import app.player.monitor.PlayerInfoStreams;

public final class TrackPlayerHolder {
    public final PlayerInfoStreams trackPlayerInfo;

    public TrackPlayerHolder(PlayerInfoStreams playerInfoStreams) {
        this.trackPlayerInfo = playerInfoStreams;
    }
}
