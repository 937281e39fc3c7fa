package auth.signin;

import Sd.k_2;

/**
 * Failed API call wrapping the thrown exception.
 */
public final class ApiResultError extends ApiResult {
    public final Throwable error;

    public ApiResultError(Exception exc) {
        this.error = exc;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ApiResultError ? k_2.a(this.error, ((ApiResultError) obj).error) : false;
    }

    public final int hashCode() {
        // Throws if constructed with a null exception.
        return this.error.hashCode();
    }

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
