/*
 * Carries the one required networkType string for the quality settings selector screen, and
 * fromBundle rebuilds it from a navigation Bundle. Equality, hashing and the printed form all
 * depend only on that string.
 */
package app.account.ui;

import android.os.Bundle;

import app.args.BundleArgs;

import com.mbridge.msdk.helpers.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class QualitySettingsSelectorFragmentArgs implements NavArgs {
    public final String networkType;

    public QualitySettingsSelectorFragmentArgs(String networkType) {
        this.networkType = networkType;
    }

    /**
     * Throws IllegalArgumentException in two cases: the key is missing from the bundle, or it is
     * present but holds null. For example, a bundle made with "wifi" yields an instance whose
     * networkType is "wifi".
     */
    public static final QualitySettingsSelectorFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgs.hasArgument(bundle, "bundle", QualitySettingsSelectorFragmentArgs.class, "networkType")) {
            throw new IllegalArgumentException("Required argument \"networkType\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("networkType");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"networkType\" is marked as non-null but was passed a null value.");
        }
        return new QualitySettingsSelectorFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualitySettingsSelectorFragmentArgs)) {
            return false;
        }
        QualitySettingsSelectorFragmentArgs qualitySettingsSelectorFragmentArgs = (QualitySettingsSelectorFragmentArgs) other;
        if (!Intrinsics.areEqual(networkType, qualitySettingsSelectorFragmentArgs.networkType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return networkType.hashCode();
    }

    @Override
    public final String toString() {
        // For the value wifi, this prints as
        // QualitySettingsSelectorFragmentArgs(networkType=wifi).
        return CommonUtils.concat(new StringBuilder("QualitySettingsSelectorFragmentArgs(networkType="), networkType, ")");
    }
}
