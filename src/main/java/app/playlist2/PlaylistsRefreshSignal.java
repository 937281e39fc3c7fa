/*
 * Stateless list event with one shared instance, created when the class loads.
 */
package app.playlist2;

public final class PlaylistsRefreshSignal extends PlaylistsEvent {

	public static final PlaylistsRefreshSignal INSTANCE;
	static {
		PlaylistsRefreshSignal playlistsRefreshSignal = new PlaylistsRefreshSignal();
		INSTANCE = playlistsRefreshSignal;
	}
}
