/*
 * Holds the contact form's navigation arguments, an optional subject and a launchEmail flag, and
 * rebuilds them from a Bundle with defaults for absent keys. equals, hashCode and toString are
 * value-based over both fields, so two instances with the same subject and flag compare equal.
 */
package app.contact.form;

import app.args.BundleArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class ContactFormFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean launchEmail;
    public final String subject;

    public ContactFormFragmentArgs(String str, boolean z) {
        this.subject = str;
        this.launchEmail = z;
    }

    public static final ContactFormFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // A missing subject argument becomes an empty string. A present key holding null still
        // yields a null subject, which equals and hashCode tolerate.
        String str = "";
        if (BundleArgs.containsArgument(bundle, "bundle", ContactFormFragmentArgs.class, "subject")) {
            string = bundle.getString("subject");
        } else {
            string = str;
        }
        // launchEmail defaults to false when the key is absent.
        return new ContactFormFragmentArgs(string, bundle.containsKey("launchEmail") ? bundle.getBoolean("launchEmail") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactFormFragmentArgs)) {
            return false;
        }
        ContactFormFragmentArgs contactFormFragmentArgs = (ContactFormFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.subject, contactFormFragmentArgs.subject)) {
            return false;
        }
        return this.launchEmail == contactFormFragmentArgs.launchEmail;
    }

    @Override
    public final int hashCode() {
        String str = this.subject;
        // 1231 and 1237 are Boolean.hashCode's values. For example, a null subject with
        // launchEmail true hashes to 0 * 31 + 1231 = 1231.
        return ((str == null ? 0 : str.hashCode()) * 31) + (this.launchEmail ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ContactFormFragmentArgs(subject=" + this.subject + ", launchEmail=" + this.launchEmail + ')';
    }
}
