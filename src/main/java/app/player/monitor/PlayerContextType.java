package app.player.monitor;

/**
 * What the player is playing from: nothing, a radio channel or a playlist.
 */
public enum PlayerContextType {
    None,
    Radio,
    Playlist
}
