package auth.signin;

import Sd.k_2;

/**
 * Network failure during email sign-in; the message may be null, the error may not.
 */
public final class EmailSignInNetworkError extends EmailSignInResult {
    public final String message;
    public final Throwable error;

    public EmailSignInNetworkError(String message, Throwable error) {
        k_2.f(error, "error");
        this.message = message;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailSignInNetworkError)) {
            return false;
        }
        EmailSignInNetworkError emailSignInNetworkError = (EmailSignInNetworkError) obj;
        return k_2.a(this.message, emailSignInNetworkError.message) && k_2.a(this.error, emailSignInNetworkError.error);
    }

    public final int hashCode() {
        String str = this.message;
        // A null message hashes as 0, so only the error's hash contributes then.
        return (str == null ? 0 : str.hashCode()) * 31 + this.error.hashCode();
    }

    public final String toString() {
        return "NetworkError(message=" + this.message + ", error=" + this.error + ")";
    }
}
