package auth.social

/**
 * Where linking a social sign-in to an existing account stands, after the member gave the
 * account's password: nothing entered, in progress, done, the password turned down, or another
 * error with the server's message.
 */
sealed class SocialIdentityStatus {
    object Empty : SocialIdentityStatus()

    object InProgress : SocialIdentityStatus()

    object Completed : SocialIdentityStatus()

    object InvalidPassword : SocialIdentityStatus()

    class Error(@JvmField val message: String?) : SocialIdentityStatus()
}
