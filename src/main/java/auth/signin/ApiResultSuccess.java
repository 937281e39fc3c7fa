/*
 * Success case of ApiResult that carries any result value, which may be null, with value-based
 * equality.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResultSuccess extends ApiResult {
    public final Object result;

    public ApiResultSuccess(Object result) {
        this.result = result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ApiResultSuccess ? Intrinsics.areEqual(this.result, ((ApiResultSuccess) obj).result) : false;
    }

    public final int hashCode() {
        Object obj = this.result;
        // A null result hashes to 0, so Success(null) can still sit in hash sets.
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Success(result=" + this.result + ")";
    }
}
