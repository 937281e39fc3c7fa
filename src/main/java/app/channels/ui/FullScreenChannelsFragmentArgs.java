/*
 * Typed navigation arguments for the full-screen channels screen, read from a Bundle with a
 * required-or-default styleKey and an optional styleName; equality, hashing and the text form all
 * use both values.
 */
package app.channels.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.args.BundleArgs;

import androidx.navigation.NavArgs;

public final class FullScreenChannelsFragmentArgs implements NavArgs {
    public final String styleKey;
    public final String styleName;

    public static final FullScreenChannelsFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // A present styleKey must be non-null, otherwise IllegalArgumentException is thrown; an
        // absent one falls back to "default".
        if (BundleArgs.hasArgument(bundle, "bundle", FullScreenChannelsFragmentArgs.class, "styleKey")) {
            str = bundle.getString("styleKey");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"styleKey\" is marked as non-null but was passed a null value.");
            }
        } else {
            str = "default";
        }
        // styleName is read only when the key exists and otherwise stays null, so a key holding
        // null and a missing key give the same result.
        return new FullScreenChannelsFragmentArgs(str, bundle.containsKey("styleName") ? bundle.getString("styleName") : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenChannelsFragmentArgs)) {
            return false;
        }
        FullScreenChannelsFragmentArgs fullScreenChannelsFragmentArgs = (FullScreenChannelsFragmentArgs) obj;
        return Intrinsics.areEqual(this.styleKey, fullScreenChannelsFragmentArgs.styleKey) && Intrinsics.areEqual(this.styleName, fullScreenChannelsFragmentArgs.styleName);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, with a null styleName contributing 0; for
        // example, a null styleName gives styleKey.hashCode() * 31.
        int hashCode = this.styleKey.hashCode() * 31;
        String str = this.styleName;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return com.mbridge.msdk.d.c_2.m(new StringBuilder("FullScreenChannelsFragmentArgs(styleKey=").append(this.styleKey)
                .append(", styleName="), this.styleName, ")");
    }

    public FullScreenChannelsFragmentArgs(String styleKey, String styleName) {
        this.styleKey = styleKey;
        this.styleName = styleName;
    }
}
