/*
 * Navigation arguments for a screen that takes one optional filter key, with value equality on
 * that key.
 */
package app.dalvalix;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.args.BundleArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DalvaLixFragmentArgs implements NavArgs {

  public final String filterKey;

  public DalvaLixFragmentArgs(String filterKey) {
    this.filterKey = filterKey;
  }

  /**
   * Reads "filterKey" only when BundleArgs.hasArgument reports it for this bundle; a missing
   * argument leaves the key null, and getString can also return null.
   */
  public static final DalvaLixFragmentArgs fromBundle(Bundle bundle) {
    String filterKey;
    filterKey = BundleArgs.hasArgument(bundle, "bundle", DalvaLixFragmentArgs.class, "filterKey")
        ? bundle.getString("filterKey")
        : null;
    return new DalvaLixFragmentArgs(filterKey);
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DalvaLixFragmentArgs)) {
      return false;
    }
    if (!Intrinsics.areEqual(filterKey, ((DalvaLixFragmentArgs) other).filterKey)) {
      return false;
    }
    return true;
  }

  /**
   * A null key hashes to 0, in step with equals, which treats two null keys as equal.
   */
  public final int hashCode() {
    return filterKey == null ? 0 : filterKey.hashCode();
  }

  public final String toString() {
    return com.mbridge.msdk.d.c_2.m(
        new StringBuilder("DalvaLixFragmentArgs(filterKey="),
        filterKey,
        ")"
    );
  }
}
