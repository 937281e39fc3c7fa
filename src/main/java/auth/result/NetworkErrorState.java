/*
 * A SignupResult variant with the same fields, equality, hashing and NetworkError(...) text as
 * NetworkErrorResult. Its toString output therefore cannot tell the two apart.
 */
package auth.result;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorState extends SignupResult {
    public final String message;
    public final Throwable error;

    public NetworkErrorState(final String message, final Throwable error) {
        super();
        // Throws before any assignment if the cause is null; the message may stay null.
        Intrinsics.checkNotNullParameter(error, "error");
        this.message = message;
        this.error = error;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkErrorState)) {
            return false;
        }
        final NetworkErrorState rhs = (NetworkErrorState) other;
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
        // Example: message "a" (hash 97) gives 3007 + error.hashCode(). Objects equal under equals
        // share this value because both methods use the same two fields.
        return (result * 31) + hashCode;
    }

    @Override
    public final String toString() {
        return "NetworkError(message=" + this.message + ", error=" + this.error + ')';
    }

    @Override
    public final Throwable getErrorOrNull() {
        return this.error;
    }
}
