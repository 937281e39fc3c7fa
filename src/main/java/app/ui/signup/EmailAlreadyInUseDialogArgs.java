/*
 * Navigation arguments for the email-in-use dialog, carrying one required flag. fromBundle reads
 * the flag from a Bundle and fails when it is absent. Equality, hashing and the text form all rest
 * on that flag.
 */
package app.ui.signup;

import app.args.BundleArgs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class EmailAlreadyInUseDialogArgs implements NavArgs {
    public final boolean inPostPurchaseSignUpFlow;

    public EmailAlreadyInUseDialogArgs(boolean z) {
        this.inPostPurchaseSignUpFlow = z;
    }

    public static final EmailAlreadyInUseDialogArgs fromBundle(Bundle bundle) {
        // There is no default here: when hasArgument reports the key missing, an
        // IllegalArgumentException is thrown, so every navigation to this dialog must put the flag
        // in the bundle.
        if (BundleArgs.hasArgument(bundle, "bundle", EmailAlreadyInUseDialogArgs.class, "isInPostPurchaseSignUpFlow")) {
            return new EmailAlreadyInUseDialogArgs(bundle.getBoolean("isInPostPurchaseSignUpFlow"));
        }
        throw new IllegalArgumentException("Required argument \"isInPostPurchaseSignUpFlow\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailAlreadyInUseDialogArgs) || this.inPostPurchaseSignUpFlow != ((EmailAlreadyInUseDialogArgs) obj).inPostPurchaseSignUpFlow) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode, so the result equals Boolean.hashCode of
        // the flag: 1231 for true and 1237 for false.
        return !this.inPostPurchaseSignUpFlow ? 1237 : 1231;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmailAlreadyInUseDialogFragmentArgs(isInPostPurchaseSignUpFlow=");
        sb.append(this.inPostPurchaseSignUpFlow);
        sb.append(")");
        return sb.toString();
    }
}
