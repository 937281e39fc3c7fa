package auth.social

/** Where adding an email to a social sign-in stands. */
sealed class SocialAuthOutcome {
    object AddEmailInProgress : SocialAuthOutcome()

    object AddEmailCompleted : SocialAuthOutcome()

    /** A null message means the screen shows its own generic error. */
    class AddEmailError(@JvmField val message: String?) : SocialAuthOutcome()
}
