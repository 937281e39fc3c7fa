package auth

/**
 * What a sign-in provider gave for the member: the provider's name, the member's id and token
 * with it, and the e-mail address it shared.
 */
data class SocialCredentials(
    val provider: String,
    val userId: String,
    val token: String,
    val email: String?,
)
