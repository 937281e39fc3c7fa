/*
 * A filter option named by a string key; two filters are equal exactly when their keys are equal,
 * and hashCode follows the key's hash.
 */
package app.channel.viewmodel;

import app.filter.ChannelFilterOption;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelFilter extends ChannelFilterOption {
	public final String key;

	public ChannelFilter(String str) {
		this.key = str;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ChannelFilter)) {
			return false;
		}
		return Intrinsics.areEqual(this.key, ((ChannelFilter) obj).key);
	}

	@Override
	public final int hashCode() {
		return this.key.hashCode();
	}

	@Override
	public final String toString() {
		// Printed as ChannelFilter(key=...) through a shared string helper.
		return com.mbridge.msdk.d.c_2.m(new StringBuilder("ChannelFilter(key="), this.key, ")");
	}
}
