/*
 * Playlist state holding a list and an isEmpty flag, compared by value on both fields. isEmpty is
 * given by the caller and is not derived from the list.
 */
package app.playlist2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlaylistsPaginationExhausted extends PlaylistsState {

	public final boolean isEmpty;
	public final List playlists;
	public PlaylistsPaginationExhausted(List playlists, boolean isEmpty) {
		super(playlists);
		// The null check runs after super, so a null list reaches the base class before the
		// exception is thrown.
		Intrinsics.checkNotNullParameter(playlists, "playlists");
		this.playlists = playlists;
		this.isEmpty = isEmpty;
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
		if (!(other instanceof PlaylistsPaginationExhausted)) {
			return false;
		}
		PlaylistsPaginationExhausted paginationExhausted = (PlaylistsPaginationExhausted)other;
		if (!Intrinsics.areEqual(playlists, paginationExhausted.playlists)) {
			return false;
		}
		if (isEmpty != paginationExhausted.isEmpty) {
			return false;
		}
		return true;
	}
	@Override
	public final int hashCode() {
		// Multiplies the list hash by 31 and adds 1231 for true or 1237 for false; a list hash of
		// 1 with isEmpty false gives 31 + 1237 = 1268.
		return playlists.hashCode() * 31 + (isEmpty ? 1231 : 1237);
	}
	@Override
	public final String toString() {
		return new StringBuilder("PlaylistsPaginationExhausted(playlists=").append(this.playlists).append(", isEmpty=").append(this.isEmpty).append(")").toString();
	}
}
