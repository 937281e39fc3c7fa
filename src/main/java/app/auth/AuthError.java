package app.auth;

/**
 * A Firebase sign-in that failed: the error, and whether it was the network that failed, so the
 * caller can offer a retry rather than report it.
 */
public final class AuthError {
    public final boolean isNetworkError;
    public final Throwable error;

    public AuthError(boolean isNetworkError, Throwable error) {
        this.isNetworkError = isNetworkError;
        this.error = error;
    }
}
