package app.login;

/**
 * How a sign-in with a provider ended: with the provider's token, with the error it raised, or
 * cancelled by the user. Sealed, so the callers' checks over the three need no other case.
 */
public abstract sealed class LoginResult permits SuccessResult, ErrorResult, Cancelled {
}
