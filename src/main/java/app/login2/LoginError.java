/*
 * Login UI state carrying a failure code and an optional message, compared and hashed by both.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;

public final class LoginError extends LoginUiState {
    public final LoginErrorCode error;
    public final String message;

    public LoginError(LoginErrorCode loginErrorCode, String message) {
        this.error = loginErrorCode;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginError)) {
            return false;
        }
        LoginError loginError = (LoginError) obj;
        // The code is compared by identity and the message with a null-safe equals, so two errors
        // with the same code and null messages are equal.
        return this.error == loginError.error && Intrinsics.areEqual(this.message, loginError.message);
    }

    @Override
    public final int hashCode() {
        // error must not be null here or hashCode throws; a null message adds 0.
        int hashCode = this.error.hashCode() * 31;
        String message = this.message;
        return hashCode + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(error=");
        sb.append(this.error);
        sb.append(", message=");
        return com.mbridge.msdk.d.c_2.m(sb, this.message, ")");
    }
}
