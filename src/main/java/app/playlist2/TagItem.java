/*
 * List entry for a tag, compared and hashed by its non-null name, so two entries with the same
 * name are equal.
 */
package app.playlist2;

import kotlin.jvm.internal.Intrinsics;

public final class TagItem extends PlaylistsEvent {

	public final String tagName;
	public TagItem(String tagName) {
		super();
		// A null name fails here, which lets hashCode call hashCode on the name without a check.
		Intrinsics.checkNotNullParameter(tagName, "tagName");
		this.tagName = tagName;
	}
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TagItem)) {
			return false;
		}
		TagItem tagItem = (TagItem)other;
		if (!Intrinsics.areEqual(tagName, tagItem.tagName)) {
			return false;
		}
		return true;
	}
	@Override
	public final int hashCode() {
		return this.tagName.hashCode();
	}
	@Override
	public final String toString() {
		return "TagItem(tagName=" + this.tagName + ")";
	}
}
