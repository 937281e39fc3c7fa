package app.player.monitor;

import app.model2.Track;

/**
 * The track the player holds as current when the queue moves; null when it holds none.
 */
public final class CurrentTrackInfo {
    public final Track track;

    public CurrentTrackInfo(Track track) {
        this.track = track;
    }
}
