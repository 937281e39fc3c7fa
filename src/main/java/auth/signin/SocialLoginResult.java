package auth.signin;

/**
 * Outcome of a social sign-in: success with the provider's account details, or an error.
 */
public abstract class SocialLoginResult {
}
