package app.follow;

/**
 * Outcome of signing in through the member API: a session, a provider that gave no email, an
 * error, or a sign-in the member cancelled.
 */
public abstract class AuthResult {
}
