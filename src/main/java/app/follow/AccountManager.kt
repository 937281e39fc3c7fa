package app.follow

import com.obrezo.domain.member.ThirdPartyAuthIntention

/**
 * Signs the member in or up on the member API and keeps the session that results in
 * [sessionRepository].
 */
interface AccountManager {
    val sessionRepository: MemberSessionStore

    /** The service that confirms a signed-in member's provider credentials again. */
    val authService: Any?

    /** The member API's account calls, through which a new member signs up with an email. */
    val accountService: E5.AccountService

    /**
     * Signs in with a token that a sign-in provider gave; the password is given only when the
     * member confirms an existing account's one.
     */
    suspend fun thirdPartyAuth(
        userToken: String,
        email: String?,
        displayName: String?,
        pictureUrl: String?,
        password: String?,
        intention: ThirdPartyAuthIntention?,
    ): AuthResult
}
