/*
 * AuthResult variant for a failure: an optional message plus a required Throwable, with value
 * equality over both.
 */
package app.follow;

import kotlin.jvm.internal.Intrinsics;

public final class AuthError extends AuthResult {
    public final String message;
    public final Throwable error;

    public AuthError(String message, Throwable error) {
        super();
        // Only error is checked, so message may be null, and equals, hashCode and toString all
        // tolerate that.
        Intrinsics.checkNotNullParameter(error, "error");
        this.message = message;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthError)) {
            return false;
        }
        AuthError other = (AuthError) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // A null message counts as hash 0. For example, an instance with a null message and error
        // e hashes to exactly e.hashCode().
        int hash = (message == null ? 0 : message.hashCode()) * 31;
        return error.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Error(message=" + message + ", error=" + error + ")";
    }
}
