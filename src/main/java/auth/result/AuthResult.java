package auth.result;

/**
 * Outcome of an email authentication: success with a session, rejected credentials, a network
 * failure or another error.
 */
public abstract class AuthResult {
}
