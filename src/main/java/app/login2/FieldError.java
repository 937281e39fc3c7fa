/*
 * Login UI state that records which of the email and password inputs were empty, with value
 * equality over both flags.
 */
package app.login2;

public final class FieldError extends LoginUiState {
    public final boolean emailEmpty;
    public final boolean passwordEmpty;

    public FieldError(boolean emailEmpty, boolean passwordEmpty) {
        this.emailEmpty = emailEmpty;
        this.passwordEmpty = passwordEmpty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldError)) {
            return false;
        }
        FieldError fieldError = (FieldError) obj;
        return this.emailEmpty == fieldError.emailEmpty && this.passwordEmpty == fieldError.passwordEmpty;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For
        // emailEmpty=true and passwordEmpty=false the result is 1231*31+1237 = 39398.
        int emailHash = this.emailEmpty ? 1231 : 1237;
        return (emailHash * 31) + (this.passwordEmpty ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "FieldError(emailEmpty=" + this.emailEmpty + ", passwordEmpty=" + this.passwordEmpty + ")";
    }
}
