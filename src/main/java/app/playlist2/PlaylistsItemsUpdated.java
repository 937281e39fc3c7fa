/*
 * Playlist state for an updated list. The same list goes to the base class and to this class's own
 * non-null field, and getItems, equals and hashCode all use that field.
 */
package app.playlist2;

import app.core2.CodeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlaylistsItemsUpdated extends PlaylistsState {

	public final List playlists;
	public PlaylistsItemsUpdated(List playlists) {
		super(playlists);
		// The null check runs after super, so a null list reaches the base class before the
		// exception is thrown.
		Intrinsics.checkNotNullParameter(playlists, "playlists");
		this.playlists = playlists;
	}
	@Override
	public List getItems() {
		return this.playlists;
	}
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PlaylistsItemsUpdated)) {
			return false;
		}
		PlaylistsItemsUpdated playlistsItemsUpdated = (PlaylistsItemsUpdated)other;
		if (!Intrinsics.areEqual(playlists, playlistsItemsUpdated.playlists)) {
			return false;
		}
		return true;
	}
	@Override
	public final int hashCode() {
		return this.playlists.hashCode();
	}
	@Override
	public final String toString() {
		return CodeUtils.appendList(new StringBuilder("PlaylistsItemsUpdated(playlists="), (List)this.playlists, ")");
	}
}
