/*
 * Stateless list event used through its shared INSTANCE.
 */
package app.playlist2;

public final class PlaylistsRetrySignal extends PlaylistsEvent {

	public static final PlaylistsRetrySignal INSTANCE;
	static {
		PlaylistsRetrySignal playlistsRetrySignal = new PlaylistsRetrySignal();
		INSTANCE = playlistsRetrySignal;
	}
}
