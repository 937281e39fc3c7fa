/*
 * Has the same two-field shape as ErrorResult, a nullable message plus a required cause, but
 * prints as NetworkError(...). Equality, hashing and getErrorOrNull all work over those fields.
 */
package auth.result;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorResult extends AuthResult {
    public final String message;
    public final Throwable error;

    public NetworkErrorResult(final String message, final Throwable error) {
        super();
        // Kotlin's checkNotNullParameter throws on a null cause before any field is assigned. That
        // is what lets hashCode call error.hashCode() unguarded.
        Intrinsics.checkNotNullParameter(error, "error");
        this.message = message;
        this.error = error;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkErrorResult)) {
            return false;
        }
        final NetworkErrorResult rhs = (NetworkErrorResult) other;
        if (!Intrinsics.areEqual(this.message, rhs.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, rhs.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        String str = this.message;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        int hashCode = this.error.hashCode();
        // A null message contributes 0, so the hash is then just the cause's hash.
        return (result * 31) + hashCode;
    }

    @Override
    public final String toString() {
        return "NetworkError(message=" + this.message + ", error=" + this.error + ')';
    }

    // A failed email sign-up's cause, which the sign-up use case reports.
    @Override
    public final Throwable getErrorOrNull() {
        return this.error;
    }
}
