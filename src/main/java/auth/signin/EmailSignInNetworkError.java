/*
 * Email sign-in result for a network failure that pairs an optional message with a required error;
 * equality and hashing use both.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class EmailSignInNetworkError extends EmailSignInResult {
    public final String message;
    public final Throwable error;

    public EmailSignInNetworkError(String message, Throwable error) {
        // Only error is checked, so message may be null.
        Intrinsics.checkNotNullParameter(error, "error");
        this.message = message;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailSignInNetworkError)) {
            return false;
        }
        EmailSignInNetworkError emailSignInNetworkError = (EmailSignInNetworkError) obj;
        // Both fields must match, and areEqual treats two null messages as equal.
        return Intrinsics.areEqual(this.message, emailSignInNetworkError.message) && Intrinsics.areEqual(this.error, emailSignInNetworkError.error);
    }

    public final int hashCode() {
        String str = this.message;
        // A null message counts as 0; for example, a null message and an error hash of 5 give
        // 0*31+5 = 5.
        return (str == null ? 0 : str.hashCode()) * 31 + this.error.hashCode();
    }

    public final String toString() {
        return "NetworkError(message=" + this.message + ", error=" + this.error + ")";
    }
}
