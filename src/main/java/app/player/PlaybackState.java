package app.player;

/**
 * What the player's controls show: loading (a spinner in place of the button), playing, closed to
 * this member, or stopped. The players pick their icons by this order.
 */
public enum PlaybackState {
    BUFFERING,
    PLAYING,
    LOCKED,
    STOPPED
}
