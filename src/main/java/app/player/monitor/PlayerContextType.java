package app.player.monitor;

/**
 * What the player is playing from: nothing, a radio channel, a playlist or a show; the expanded
 * player labels its context by this order.
 */
public enum PlayerContextType {
    None,
    Radio,
    Playlist,
    Show
}
