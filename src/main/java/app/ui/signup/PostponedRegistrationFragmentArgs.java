/*
 * Navigation arguments for the postponed registration screen, holding whether a login option is
 * shown. fromBundle reads the flag with a default of true. Equality, hashing and the text form all
 * follow that single flag.
 */
package app.ui.signup;

import app.args.BundleArgs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class PostponedRegistrationFragmentArgs implements NavArgs {
    public final boolean hasLoginOption;

    public PostponedRegistrationFragmentArgs(boolean z) {
        this.hasLoginOption = z;
    }

    public static final PostponedRegistrationFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        if (BundleArgs.hasArgument(bundle, "bundle", PostponedRegistrationFragmentArgs.class, "hasLoginOption")) {
            z = bundle.getBoolean("hasLoginOption");
        } else {
            // An absent key means login is offered, so callers only need to pass the flag when
            // they want to hide it.
            z = true;
        }
        return new PostponedRegistrationFragmentArgs(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostponedRegistrationFragmentArgs) || this.hasLoginOption != ((PostponedRegistrationFragmentArgs) obj).hasLoginOption) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same constants as Boolean.hashCode: true hashes to 1231 and false to 1237.
        return this.hasLoginOption ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PostponedRegistrationFragmentArgs(hasLoginOption=");
        sb.append(this.hasLoginOption);
        sb.append(")");
        return sb.toString();
    }
}
