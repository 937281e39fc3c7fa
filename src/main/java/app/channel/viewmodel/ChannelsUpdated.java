/*
 * A ChannelsUpdate carrying a list of items; two updates are equal when their lists are equal
 * element by element.
 */
package app.channel.viewmodel;

import app.core2.CodeUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ChannelsUpdated extends ChannelsUpdate {
	public final List items;

	public ChannelsUpdated(List items) {
		// A null list throws here, so equals, hashCode and toString can use it without checks.
		Intrinsics.checkNotNullParameter(items, "items");
		this.items = items;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ChannelsUpdated)) {
			return false;
		}
		return Intrinsics.areEqual(this.items, ((ChannelsUpdated) obj).items);
	}

	@Override
	public final int hashCode() {
		return this.items.hashCode();
	}

	@Override
	public final String toString() {
		// Printed as ChannelsUpdated(items=[...]).
		return CodeUtils.appendList(new StringBuilder("ChannelsUpdated(items="), this.items, ")");
	}
}
