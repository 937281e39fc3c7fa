/*
 * Login result holding a non-null token; equality, hashing and printing all depend on that token
 * alone.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends LoginResult {
    public final String token;

    public SuccessResult(String token) {
        // A null token is rejected here, so hashCode can call token.hashCode without a null check.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) other;
        // Two results are equal exactly when their token strings are equal, whatever instance
        // holds them.
        if (!Intrinsics.areEqual(this.token, successResult.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return com.mbridge.msdk.d.c_2.m(new StringBuilder("Success(token="), this.token, ")");
    }
}
