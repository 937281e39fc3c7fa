package ads;

/**
 * Where the ad player stands: what the ad status stream publishes and the player screen shows.
 */
public enum PlaybackState {
    NONE,
    PLAYING,
    PAUSED,
    BUFFERING,
    ENDED
}
