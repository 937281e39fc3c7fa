package app.playlist;

/**
 * The playlists the API serves, which the playlist repository reads beside the local ones. It names
 * the role only: no caller uses a member of it.
 */
public interface RemotePlaylistDataSource {
}
