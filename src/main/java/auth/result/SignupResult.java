package auth.result;

/**
 * Outcome of a sign-up or session fetch: success with a session, a network failure or another
 * error.
 */
public abstract class SignupResult {
    // The cause of a failed sign-up, read by the use cases that report it; null on success.
    public Throwable getErrorOrNull() {
        return null;
    }
}
