/*
 * Email sign-in result for rejected credentials; it keeps the email and password that were tried,
 * both must be non-null, and both decide equality.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidEmailOrPassword extends EmailSignInResult {
    public final String email;
    public final String password;

    public InvalidEmailOrPassword(String email, String password) {
        // Both checks throw before any field is set, so no half-built instance exists.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidEmailOrPassword)) {
            return false;
        }
        InvalidEmailOrPassword invalidEmailOrPassword = (InvalidEmailOrPassword) obj;
        return Intrinsics.areEqual(this.email, invalidEmailOrPassword.email) && Intrinsics.areEqual(this.password, invalidEmailOrPassword.password);
    }

    public final int hashCode() {
        // Equal to 31*email + password; for example, hashes of 2 and 3 give 2*31+3 = 65.
        return this.password.hashCode() + (this.email.hashCode() * 31);
    }

    public final String toString() {
        return com.mbridge.msdk.d.c_2.m(new StringBuilder("InvalidEmailOrPassword(email=").append(this.email).append(", password="), this.password, ")");
    }
}
