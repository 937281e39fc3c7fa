package auth.result;

/**
 * Outcome of a sign-up or session fetch: success with a session, a network failure or another
 * error.
 */
public abstract class SignupResult {
}
