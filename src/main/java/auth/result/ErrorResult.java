/*
 * An AuthResult variant holding an optional message and a required cause. Value equality, hashing
 * and the Error(...) text are all built from those two fields, and getErrorOrNull hands back the
 * cause.
 */
package auth.result;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends AuthResult {
    public final String message;
    public final Throwable error;

    public ErrorResult(final String message, final Throwable error) {
        super();
        Intrinsics.checkNotNullParameter(error, "error");
        this.message = message;
        this.error = error;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        final ErrorResult rhs = (ErrorResult) other;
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
        // The cause needs no null guard because the constructor rejects null, while a null message
        // adds 0. For example, message "a" (hash 97) gives 97*31 + error.hashCode(), which is 3007
        // plus the cause's hash.
        int hashCode = this.error.hashCode();
        return (result * 31) + hashCode;
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ", error=" + this.error + ')';
    }

    // A failed email sign-up's cause, which the sign-up use case reports.
    @Override
    public final Throwable getErrorOrNull() {
        return this.error;
    }
}
