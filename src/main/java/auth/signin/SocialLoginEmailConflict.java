/*
 * Social login result that holds an error plus the isEmailOccupiedError flag; error must be
 * non-null, and both fields decide equality and the hash.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginEmailConflict extends SocialLoginResult {
    public final Throwable error;
    public final boolean isEmailOccupiedError;

    public SocialLoginEmailConflict(boolean isEmailOccupiedError, Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
        this.isEmailOccupiedError = isEmailOccupiedError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialLoginEmailConflict)) {
            return false;
        }
        SocialLoginEmailConflict socialLoginEmailConflict = (SocialLoginEmailConflict) obj;
        return Intrinsics.areEqual(this.error, socialLoginEmailConflict.error) && this.isEmailOccupiedError == socialLoginEmailConflict.isEmailOccupiedError;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; with an error hash of 2 and the
        // flag true, this is 2*31+1231 = 1293.
        return Boolean.hashCode(this.isEmailOccupiedError) + (this.error.hashCode() * 31);
    }

    public final String toString() {
        // Printed under the label Error, not the class name.
        return "Error(error=" + this.error + ", isEmailOccupiedError=" + this.isEmailOccupiedError + ")";
    }
}
