package auth.signin;

/**
 * State of the social login flow shown to the screen: the account details loaded, or a failure.
 */
public abstract class SocialLoginState {
}
