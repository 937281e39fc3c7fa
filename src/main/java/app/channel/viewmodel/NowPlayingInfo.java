/*
 * Now-playing details for a row, made of an artist, a title and an isLive flag, and compared by
 * all three.
 */
package app.channel.viewmodel;

import app.coroutines2.HashUtils;
import app.nowplaying.NowPlayingState;
import kotlin.jvm.internal.Intrinsics;

public final class NowPlayingInfo extends NowPlayingState {
	public final String artist;
	public final String title;
	public final boolean isLive;

	public NowPlayingInfo(String artist, String title, boolean isLive) {
		this.artist = artist;
		this.title = title;
		this.isLive = isLive;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NowPlayingInfo)) {
			return false;
		}
		NowPlayingInfo nowPlayingInfo = (NowPlayingInfo) obj;
		// areEqual tolerates null, so the artist and title fields compare safely when either side
		// is null.
		return Intrinsics.areEqual(this.artist, nowPlayingInfo.artist) && Intrinsics.areEqual(this.title, nowPlayingInfo.title) && this.isLive == nowPlayingInfo.isLive;
	}

	@Override
	public final int hashCode() {
		// isLive adds 1231 or 1237 on top of the value HashUtils.combine builds from the artist's
		// hash times 31 and the title.
		return (this.isLive ? 1231 : 1237) + HashUtils.combine(this.artist.hashCode() * 31, 31, this.title);
	}

	@Override
	public final String toString() {
		// Printed as Data(artist=..., title=..., isLive=...).
		return com.mbridge.msdk.d.c_2.n(new StringBuilder("Data(artist=").append(this.artist).append(", title=").append(this.title).append(", isLive="), this.isLive, ")");
	}
}
