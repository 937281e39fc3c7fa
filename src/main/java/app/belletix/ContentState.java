package app.belletix;

/**
 * How a channel or an episode row shows: locked for a member without premium, playing, or paused.
 * Rows and the channel screen pick their layout and icon by this order.
 */
public enum ContentState {
    Locked,
    Playing,
    Paused
}
