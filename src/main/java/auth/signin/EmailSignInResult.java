package auth.signin;

/**
 * Outcome of the remote email sign-in. Sealed, so callers can map every case without a default.
 */
public abstract sealed class EmailSignInResult
        permits EmailSignInSuccess, InvalidEmailOrPassword, EmailSignInNetworkError, EmailSignInFailure {
}
