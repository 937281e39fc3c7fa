/*
 * Login result that carries the throwable that ended an attempt, with equality, hashing and
 * printing all based on that throwable.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends LoginResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) other;
        // Equality uses the throwable's own equals, so two results match only when their errors
        // compare equal.
        if (!Intrinsics.areEqual(this.error, errorResult.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor rejects a null error, so this call needs no null check.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
