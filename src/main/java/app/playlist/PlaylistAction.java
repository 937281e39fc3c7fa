package app.playlist;

/**
 * A one-off message of the playlist screen, shown as a toast: the playlist followed or unfollowed
 * (by name), or the shared refresh, retry and dismiss notices.
 */
public abstract class PlaylistAction {
}
