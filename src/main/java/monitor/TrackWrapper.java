package monitor;

import app.model2.Track2;
import app.player.monitor.PlayerState;

/**
 * A queued track as the player's media item carries it, with where the player stands on it: the
 * player's listeners read and move the state as playback goes on.
 */
public final class TrackWrapper {
    public final Track2 track;
    public PlayerState state;

    public TrackWrapper(Track2 track, PlayerState state) {
        this.track = track;
        this.state = state;
    }

    public final void setState(PlayerState state) {
        this.state = state;
    }
}
