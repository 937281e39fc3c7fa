package auth.result;

/**
 * Outcome of an email authentication: success with a session, rejected credentials, a network
 * failure or another error. An email sign-up ends in one of these, which the sign-up flow tells
 * apart, so they are sign-up results too.
 */
public abstract class AuthResult extends SignupResult {
}
