/*
 * Defines three separate instances of a stateless event, FIRST, SECOND and THIRD, each created
 * once when the class loads.
 */
package app.playlist2;

public final class PlaylistsSignal extends PlaylistsEvent {

	public static final PlaylistsSignal FIRST;
	public static final PlaylistsSignal SECOND;
	public static final PlaylistsSignal THIRD;

	static {
		PlaylistsSignal playlistsSignal = new PlaylistsSignal();
		FIRST = playlistsSignal;
		playlistsSignal = new PlaylistsSignal();
		SECOND = playlistsSignal;
		playlistsSignal = new PlaylistsSignal();
		THIRD = playlistsSignal;
	}
}
