package app.player.monitor;

/**
 * The track is playing; kept apart from the waiting states so a finished seek can name it.
 */
public enum PlayingState implements PlayerState {
    PLAYING
}
