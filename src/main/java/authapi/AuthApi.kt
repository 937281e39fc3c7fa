package authapi

import app.follow.AuthResult
import app.login.LoginResult
import com.obrezo.domain.member.ThirdPartyAuthIntention
import manager.CallResult

/**
 * The member API's sign-in calls.
 */
interface AuthApi {
    /** Signs a member who came in through a sign-in provider in again, to confirm an account action. */
    suspend fun reAuthenticate(
        provider: String,
        userId: String,
        token: String,
        email: String?,
        authCode: String,
        intention: ThirdPartyAuthIntention,
    ): CallResult

    /** Signs in as a new unregistered member, so a listener can start without an account. */
    suspend fun loginUnregistered(): LoginResult

    /**
     * Signs a member in, or up, with the token a sign-in provider gave; the password is given
     * only when the member confirms an existing account's one.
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
