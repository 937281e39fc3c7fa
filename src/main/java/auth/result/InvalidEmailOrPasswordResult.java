/*
 * An AuthResult variant carrying two validation messages, one for the email and one for the
 * password, either of which may be null. Equality compares both, and the hash and the
 * InvalidEmailOrPassword(...) text are built from them.
 */
package auth.result;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result state: the email and/or the password failed validation.
 */
public final class InvalidEmailOrPasswordResult extends AuthResult {
    public final String emailErrorMessage;
    public final String passwordErrorMessage;

    /**
     * No null checks here, unlike the error results: both messages are optional and stored as
     * given.
     */
    public InvalidEmailOrPasswordResult(final String emailErrorMessage, final String passwordErrorMessage) {
        this.emailErrorMessage = emailErrorMessage;
        this.passwordErrorMessage = passwordErrorMessage;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidEmailOrPasswordResult)) {
            return false;
        }
        final InvalidEmailOrPasswordResult rhs = (InvalidEmailOrPasswordResult) other;
        if (!Intrinsics.areEqual(this.emailErrorMessage, rhs.emailErrorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordErrorMessage, rhs.passwordErrorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null message hashes as 0, and the email hash is scaled by 31 before the password
        // hash is added. For example, a null email message with password message "x" yields 0*31 +
        // 120 = 120.
        int result;
        String str = this.emailErrorMessage;
        int i = 0;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        int i2 = result * 31;
        String str2 = this.passwordErrorMessage;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "InvalidEmailOrPassword(emailErrorMessage=" + this.emailErrorMessage + ", passwordErrorMessage=" + this.passwordErrorMessage + ')';
    }
}
