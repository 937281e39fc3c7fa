/*
 * A SignupResult variant that wraps only a non-null cause. Equality, hashing and getErrorOrNull
 * all go through that single field.
 */
package auth.result;

import kotlin.jvm.internal.Intrinsics;

public final class GenericErrorState extends SignupResult {
    public final Throwable error;

    public GenericErrorState(final Throwable error) {
        super();
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericErrorState)) {
            return false;
        }
        final GenericErrorState rhs = (GenericErrorState) other;
        if (!Intrinsics.areEqual(this.error, rhs.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // Always prints message=null because no message is stored. This matches the
        // Error(message=..., error=...) layout that ErrorResult prints.
        return "Error(message=null, error=" + this.error + ')';
    }

    @Override
    public final Throwable getErrorOrNull() {
        return this.error;
    }
}
