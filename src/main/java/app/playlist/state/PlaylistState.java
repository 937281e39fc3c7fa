package app.playlist.state;

/**
 * Empty base class for the playlist screen's state types.
 */
public abstract class PlaylistState {
}
