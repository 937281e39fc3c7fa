/*
 * Failure variant of Result pairing a SignupErrorCode with an optional message, with value
 * equality over both.
 */
package onboarding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tracks.Result;

public final class ErrorResult extends Result {
    public final SignupErrorCode error;
    public final String message;

    public ErrorResult(SignupErrorCode signupErrorCode, String str) {
        this.error = signupErrorCode;
        this.message = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) other;
        // The error code is compared by reference and the message null-aware, so two results match
        // only for the same code instance and equal or both-null messages.
        if (this.error != errorResult.error) {
            return false;
        }
        return Intrinsics.areEqual(this.message, errorResult.message);
    }

    public final int hashCode() {
        int messageHash;
        // A null message adds 0, so an ErrorResult with code c and no message hashes to
        // c.hashCode() * 31.
        int errorHash = this.error.hashCode() * 31;
        String str = this.message;
        if (str == null) {
            messageHash = 0;
        } else {
            messageHash = str.hashCode();
        }
        return errorHash + messageHash;
    }

    public final String toString() {
        // The text starts with "Error(" rather than the class name.
        return com.mbridge.msdk.d.c_2.m(new StringBuilder("Error(error=").append(this.error).append(", message="), this.message, ")");
    }
}
