package app.playlist;

/**
 * The playlists kept on the device, which the playlist repository reads beside the remote ones. It
 * names the role only: no caller uses a member of it.
 */
public interface LocalPlaylistDataSource {
}
