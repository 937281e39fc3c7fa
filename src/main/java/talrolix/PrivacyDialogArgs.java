/*
 * Navigation arguments for the privacy dialog, holding a single required newUser flag read from a
 * Bundle. Two instances are equal when their flags match.
 */
package talrolix;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.args.BundleArgs;

public final class PrivacyDialogArgs implements NavArgs {
    public final boolean newUser;

    public PrivacyDialogArgs(boolean newUser) {
        this.newUser = newUser;
    }

    public static final PrivacyDialogArgs fromBundle(Bundle bundle) {
        // The key must be present because newUser has no default. A missing key makes fromBundle
        // throw IllegalArgumentException instead of reading false.
        if (!BundleArgs.hasArgument(bundle, "bundle", PrivacyDialogArgs.class, "newUser")) {
            throw new IllegalArgumentException("Required argument \"newUser\" is missing and does not have an android:defaultValue");
        }
        return new PrivacyDialogArgs(bundle.getBoolean("newUser"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyDialogArgs)) {
            return false;
        }
        PrivacyDialogArgs privacyDialogArgs = (PrivacyDialogArgs) obj;
        return this.newUser == privacyDialogArgs.newUser;
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode: true hashes to 1231 and false to 1237.
        return this.newUser ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "PrivacyDialogArgs(newUser=" + this.newUser + ")";
    }
}
