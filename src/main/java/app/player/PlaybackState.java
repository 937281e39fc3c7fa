package app.player;

/**
 * What the player's controls show: loading (a spinner in place of the button), playing, closed to
 * this member, or stopped. The players pick their icons by this order.
 */
public enum PlaybackState {
    BUFFERING,
    PLAYING,
    LOCKED,
    STOPPED,
    // The lock icon's other states (LockIconTapped): a full-screen ad runs, or the player offers
    // premium. They follow the four above so the players' ordinal tables keep their places.
    FULL_AD_RUNNING,
    PREMIUM_UPSELL
}
