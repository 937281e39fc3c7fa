package app.signup;

import auth.social.SocialAuthOutcome;

/**
 * The add-email screen's states under the name its submit handler (app.lambda2.SwitchLambda kind
 * 16) uses; they are the social sign-in's outcomes that the screen's view model publishes.
 */
public final class AddEmailState {
    // A blank email is refused before the vacancy check; with no message of its own the screen
    // shows its generic error.
    public static final SocialAuthOutcome EMAIL_TAKEN = new SocialAuthOutcome.AddEmailError(null);

    private AddEmailState() {
    }
}
