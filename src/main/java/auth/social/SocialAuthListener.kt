package auth.social

/**
 * The navigation a social sign-in needs when the provider gives no email: the member is asked for
 * one on the add-email screen, carrying the provider's token and name.
 */
interface SocialAuthListener {
    fun navigateToAddEmail(identityProvider: String, userToken: String, displayName: String)
}
