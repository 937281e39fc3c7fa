/*
 * One channel row in a list: the channel, whether it is followed, whether its content is locked
 * and its now-playing state, compared by all four values.
 */
package app.channel.viewmodel;

import app.channels.Channel;
import app.nowplaying.NowPlayingState;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelItem extends ChannelListItem {
	public final Channel channel;
	public final boolean isFollowed;
	public final boolean isContentLocked;
	public final NowPlayingState nowPlayingInfo;

	public ChannelItem(Channel channel, boolean isFollowed, boolean isContentLocked, NowPlayingState nowPlayingInfo) {
		// Only channel is checked here; nowPlayingInfo may be null.
		Intrinsics.checkNotNullParameter(channel, "channel");
		this.channel = channel;
		this.isFollowed = isFollowed;
		this.isContentLocked = isContentLocked;
		this.nowPlayingInfo = nowPlayingInfo;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ChannelItem)) {
			return false;
		}
		ChannelItem channelItem = (ChannelItem) obj;
		// areEqual tolerates null, so two rows that both have a null nowPlayingInfo can still be
		// equal.
		return Intrinsics.areEqual(this.channel, channelItem.channel) && this.isFollowed == channelItem.isFollowed && this.isContentLocked == channelItem.isContentLocked && Intrinsics.areEqual(this.nowPlayingInfo, channelItem.nowPlayingInfo);
	}

	/**
	 * Worked example: a channel hashing to 1, followed and not locked, with nothing playing, gives
	 * ((1*31+1231)*31+1237)*31 + 0 = 1251129, since true and false hash to 1231 and 1237.
	 */
	@Override
	public final int hashCode() {
		// Hashing counts a null nowPlayingInfo as 0; without that guard it would throw here
		// even though the constructor accepts it.
		return (this.nowPlayingInfo == null ? 0 : this.nowPlayingInfo.hashCode()) + (((((this.channel.hashCode() * 31) + (this.isFollowed ? 1231 : 1237)) * 31) + (this.isContentLocked ? 1231 : 1237)) * 31);
	}

	@Override
	public final String toString() {
		return "ChannelItem(channel=" + this.channel + ", isFollowed=" + this.isFollowed + ", isContentLocked=" + this.isContentLocked + ", nowPlayingInfo=" + this.nowPlayingInfo + ")";
	}
}
