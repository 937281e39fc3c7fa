/*
 * Navigation arguments for a notification dialog, carrying one message string read from the
 * fragment's argument Bundle by fromBundle; value equality and a hashCode that maps a null message
 * to 0 make instances with the same message interchangeable.
 */
package app.ui.notification;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.args.BundleArgs;

import kotlin.jvm.internal.Intrinsics;

public final class GenericNotificationDialogFragmentArgs implements NavArgs {

    public final String message;

    public GenericNotificationDialogFragmentArgs(String message) {
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericNotificationDialogFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((GenericNotificationDialogFragmentArgs) obj).message);
    }

    public int hashCode() {
        String str = this.message;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "GenericNotificationDialogFragmentArgs(message=" + this.message + ")";
    }

    public static final GenericNotificationDialogFragmentArgs fromBundle(Bundle bundle) {
        // When BundleArgs.hasArgument reports no message argument this throws, since no default
        // exists; getString still returns null for a key stored as null, so message can be null.
        if (!BundleArgs.hasArgument(bundle, "bundle", GenericNotificationDialogFragmentArgs.class, "message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("message");
        return new GenericNotificationDialogFragmentArgs(string);
    }
}
