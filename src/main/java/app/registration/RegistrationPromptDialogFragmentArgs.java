/*
 * Navigation arguments for the registration prompt dialog, carrying one required boolean.
 * fromBundle rebuilds them from a Bundle and rejects a bundle that lacks the key.
 */
package app.registration;

import app.args.BundleArgs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class RegistrationPromptDialogFragmentArgs implements NavArgs {
    public final boolean registrationRequired;

    public RegistrationPromptDialogFragmentArgs(boolean registrationRequired) {
        this.registrationRequired = registrationRequired;
    }

    /**
     * The key has no default. A missing entry therefore throws IllegalArgumentException instead of
     * silently reading false, which Bundle.getBoolean returns for an absent key.
     */
    public static final RegistrationPromptDialogFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgs.containsArgument(bundle, "bundle", RegistrationPromptDialogFragmentArgs.class, "registrationRequired")) {
            throw new IllegalArgumentException("Required argument \"registrationRequired\" is missing and does not have an android:defaultValue");
        }
        return new RegistrationPromptDialogFragmentArgs(bundle.getBoolean("registrationRequired"));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationPromptDialogFragmentArgs)) {
            return false;
        }
        return this.registrationRequired == ((RegistrationPromptDialogFragmentArgs) obj).registrationRequired;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.registrationRequired);
    }

    public String toString() {
        return "RegistrationPromptDialogFragmentArgs(registrationRequired=" + this.registrationRequired + ")";
    }
}
