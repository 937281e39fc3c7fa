package app.playlist2;

/**
 * A row of the playlists list (a playlist, a tag, the premium heading with its tag) or one of the
 * fixed marker rows; the adapter tells them apart by type or, for the markers, by identity.
 */
public abstract class PlaylistsEvent {
}
