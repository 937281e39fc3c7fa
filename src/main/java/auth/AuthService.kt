package auth

import app.follow.AuthResult
import com.obrezo.domain.member.ThirdPartyAuthIntention

/** The member API's sign-in calls that an account's own session goes through. */
interface AuthService {
    /** Signs a member who came in through a sign-in provider in again, to confirm an account action. */
    suspend fun reAuthenticate(
        accessToken: String?,
        provider: String?,
        userId: String?,
        tokenSecret: String?,
        email: String?,
        intention: ThirdPartyAuthIntention,
    ): AuthResult
}
