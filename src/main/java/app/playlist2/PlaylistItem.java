/*
 * Playlist entry that pairs a playlist with a flag for whether its content is locked, compared by
 * value on both fields.
 */
package app.playlist2;

import kotlin.jvm.internal.Intrinsics;

import catalog.Playlist;

public final class PlaylistItem extends PlaylistsEvent {

	public final Playlist playlist;
	public final boolean isContentLocked;
	public PlaylistItem(Playlist playlist, boolean isContentLocked) {
		super();
		Intrinsics.checkNotNullParameter(playlist, "playlist");
		this.playlist = playlist;
		this.isContentLocked = isContentLocked;
	}
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PlaylistItem)) {
			return false;
		}
		PlaylistItem playlistItem = (PlaylistItem)other;
		if (!Intrinsics.areEqual(playlist, playlistItem.playlist)) {
			return false;
		}
		if (isContentLocked != playlistItem.isContentLocked) {
			return false;
		}
		return true;
	}
	@Override
	public final int hashCode() {
		// Multiplies the playlist hash by 31 and adds Boolean.hashCode of the flag (1231 for true,
		// 1237 for false); a playlist hash of 10, locked, gives 310 + 1231 = 1541.
		return playlist.hashCode() * 31 + (isContentLocked ? 1231 : 1237);
	}
	@Override
	public final String toString() {
		return new StringBuilder("PlaylistItem(playlist=").append(this.playlist).append(", isContentLocked=").append(this.isContentLocked).append(")").toString();
	}
}
