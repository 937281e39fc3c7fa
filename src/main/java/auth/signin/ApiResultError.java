/*
 * Error case of ApiResult that wraps an exception; two instances are equal when their errors are
 * equal.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResultError extends ApiResult {
    public final Throwable error;

    public ApiResultError(Exception exc) {
        this.error = exc;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual is null-safe and otherwise falls back to the error's own equals.
        return obj instanceof ApiResultError ? Intrinsics.areEqual(this.error, ((ApiResultError) obj).error) : false;
    }

    public final int hashCode() {
        // Matches equals, which compares only error.
        return this.error.hashCode();
    }

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
