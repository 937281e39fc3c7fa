package app.belletix;

/**
 * How an episode row shows: playing, paused, or locked for a member without premium.
 */
public enum ContentState {
    Playing,
    Paused,
    Locked
}
