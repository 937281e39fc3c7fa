/*
 * Social login state for a failure; it wraps a non-null error and is compared by that alone.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginFailure extends SocialLoginState {
    public final Throwable error;

    public SocialLoginFailure(Throwable error) {
        // Throws on null, which keeps hashCode from failing later.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SocialLoginFailure ? Intrinsics.areEqual(this.error, ((SocialLoginFailure) obj).error) : false;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        // Printed under the label Error.
        return "Error(error=" + this.error + ")";
    }
}
