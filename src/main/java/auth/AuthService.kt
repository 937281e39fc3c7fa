package auth

import app.follow.AuthResult
import com.obrezo.domain.member.ThirdPartyAuthIntention

/** The member API's sign-in calls that an account's own session goes through. */
interface AuthService {
    /**
     * Signs a member who came in through a sign-in provider in again with what the provider gave
     * and the email the member gave for it (the add-email screen's); a password only where the
     * member confirms that an existing account is theirs.
     */
    suspend fun reAuthenticate(
        userToken: String?,
        identityProvider: String?,
        email: String?,
        password: String?,
        displayName: String?,
        intention: ThirdPartyAuthIntention,
    ): AuthResult
}
