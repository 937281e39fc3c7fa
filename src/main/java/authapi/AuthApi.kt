package authapi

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
}
