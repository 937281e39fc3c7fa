/*
 * A ChannelListState holding the loaded list of filters, with value equality over that list.
 */
package app.channel.viewmodel;

import app.core2.CodeUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ChannelFiltersSuccess extends ChannelListState {
	public final List filters;

	public ChannelFiltersSuccess(List filters) {
		// A null list throws here, so equals, hashCode and toString can use it without checks.
		Intrinsics.checkNotNullParameter(filters, "filters");
		this.filters = filters;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ChannelFiltersSuccess)) {
			return false;
		}
		return Intrinsics.areEqual(this.filters, ((ChannelFiltersSuccess) obj).filters);
	}

	@Override
	public final int hashCode() {
		return this.filters.hashCode();
	}

	@Override
	public final String toString() {
		// Printed as Success(filters=[...]).
		return CodeUtils.appendList(new StringBuilder("Success(filters="), this.filters, ")");
	}
}
