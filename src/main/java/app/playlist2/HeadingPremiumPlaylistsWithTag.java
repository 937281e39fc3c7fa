/*
 * List entry carrying a tag name, with value equality so that two entries for the same tag compare
 * equal.
 */
package app.playlist2;

import kotlin.jvm.internal.Intrinsics;

public final class HeadingPremiumPlaylistsWithTag extends PlaylistsEvent {

	public final String tagName;
	/**
	 * tagName is not checked and may be null.
	 */
	public HeadingPremiumPlaylistsWithTag(String tagName) {
		super();
		this.tagName = tagName;
	}
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HeadingPremiumPlaylistsWithTag)) {
			return false;
		}
		HeadingPremiumPlaylistsWithTag headingPremiumPlaylistsWithTag = (HeadingPremiumPlaylistsWithTag)other;
		if (!Intrinsics.areEqual(tagName, headingPremiumPlaylistsWithTag.tagName)) {
			return false;
		}
		return true;
	}
	@Override
	public final int hashCode() {
		String name;
		name = this.tagName;
		int hash;
		// A null name hashes to 0, which matches equals treating two null names as equal.
		if (name == null) {
			hash = 0;
		} else {
			hash = name.hashCode();
		}
		return hash;
	}
	@Override
	public final String toString() {
		// A null name prints as null.
		return "HeadingPremiumPlaylistsWithTag(tagName=" + this.tagName + ")";
	}
}
