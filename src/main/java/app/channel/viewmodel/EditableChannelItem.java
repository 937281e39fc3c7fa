/*
 * A list row holding only a channel, without follow, lock or now-playing values; two rows are
 * equal when their channels are equal.
 */
package app.channel.viewmodel;

import app.channels.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class EditableChannelItem extends ChannelListItem {
	public final Channel channel;

	public EditableChannelItem(Channel channel) {
		// A null channel throws here, which lets hashCode call it directly.
		Intrinsics.checkNotNullParameter(channel, "channel");
		this.channel = channel;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof EditableChannelItem)) {
			return false;
		}
		return Intrinsics.areEqual(this.channel, ((EditableChannelItem) obj).channel);
	}

	@Override
	public final int hashCode() {
		return this.channel.hashCode();
	}

	@Override
	public final String toString() {
		// Printed as EditableChannelItem(channel=...), using the channel's own toString.
		return "EditableChannelItem(channel=" + this.channel + ")";
	}
}
