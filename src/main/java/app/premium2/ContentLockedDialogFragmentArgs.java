/*
 * Carries the single navigation argument of the content-locked dialog, read out of a Bundle and
 * compared by value.
 */
package app.premium2;

import app.args.BundleArgs;

import androidx.navigation.NavArgs;

import android.os.Bundle;

public final class ContentLockedDialogFragmentArgs implements NavArgs {
    public final boolean isTrialEligible;

    public ContentLockedDialogFragmentArgs(boolean isTrialEligible) {
        this.isTrialEligible = isTrialEligible;
    }

    /**
     * A bundle lacking the key raises IllegalArgumentException rather than falling back to a
     * default; otherwise the stored boolean is read directly.
     */
    public static final ContentLockedDialogFragmentArgs fromBundle(Bundle bundle) {
        // Prepares the bundle and reports whether it holds the argument
        if (!BundleArgs.containsArgument(bundle, "bundle", ContentLockedDialogFragmentArgs.class, "isTrialEligible")) {
            throw new IllegalArgumentException("Required argument \"isTrialEligible\" is missing and does not have an android:defaultValue");
        } else {
            return new ContentLockedDialogFragmentArgs(bundle.getBoolean("isTrialEligible"));
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ContentLockedDialogFragmentArgs && this.isTrialEligible == ((ContentLockedDialogFragmentArgs) other).isTrialEligible;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so equal args
        // hash equally.
        return this.isTrialEligible ? 1231 : 1237;
    }

    public String toString() {
        return "ContentLockedDialogFragmentArgs(isTrialEligible=" + this.isTrialEligible + ')';
    }
}
