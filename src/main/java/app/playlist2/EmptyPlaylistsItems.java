/*
 * Playlist state whose shared EMPTY instance holds one refresh signal as its only item, built once
 * when the class loads.
 */
package app.playlist2;


import java.util.List;

public final class EmptyPlaylistsItems extends PlaylistsState {

	public static final EmptyPlaylistsItems EMPTY;
	public EmptyPlaylistsItems(List list) {
		super(list);
	}
	static {
		List list = kotlin.collections.CollectionsKt.listOf(PlaylistsRefreshSignal.INSTANCE);
		EmptyPlaylistsItems emptyPlaylistsItems = new EmptyPlaylistsItems(list);
		EMPTY = emptyPlaylistsItems;
	}
}
