/*
 * Holds the one navigation argument, a curator slug, for the curator detail screen; fromBundle
 * reads it from a Bundle, and value equality lets two argument sets with the same slug compare
 * equal.
 */
package app.curator2;

import app.args.BundleArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CuratorDetailFragmentArgs implements NavArgs {

	public final String curatorSlug;
	public CuratorDetailFragmentArgs(String curatorSlug) {
		this.curatorSlug = curatorSlug;
	}
	public static final CuratorDetailFragmentArgs fromBundle(Bundle bundle) {
		// Fails when the key is absent, since the argument has no default value.
		if (!BundleArgs.hasArgument(bundle, "bundle", CuratorDetailFragmentArgs.class, "curatorSlug")) {
			throw new IllegalArgumentException("Required argument \"curatorSlug\" is missing and does not have an android:defaultValue");
		}
		String curatorSlug;
		curatorSlug = bundle.getString("curatorSlug");
		// A key that is present but mapped to null is also rejected, so an instance built by
		// fromBundle never has a null slug, which hashCode depends on.
		if (curatorSlug == null) {
			throw new IllegalArgumentException("Argument \"curatorSlug\" is marked as non-null but was passed a null value.");
		}
		return new CuratorDetailFragmentArgs(curatorSlug);
	}
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) { return true; }
		if (!(obj instanceof CuratorDetailFragmentArgs)) { return false; }
		CuratorDetailFragmentArgs other = (CuratorDetailFragmentArgs)obj;
		if (!Intrinsics.areEqual(curatorSlug, other.curatorSlug)) { return false; }
		return true;
	}
	@Override
	public final int hashCode() {
		return curatorSlug.hashCode();
	}
	@Override
	public final String toString() {
		return "CuratorDetailFragmentArgs(curatorSlug="+curatorSlug+")";
	}
}
