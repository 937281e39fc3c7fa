package manager

import E5.AccountService
import app.follow.AuthResult
import app.follow.AuthSuccess
import app.follow.MemberSessionStore
import authapi.AuthApi
import com.obrezo.domain.member.ThirdPartyAuthIntention

/**
 * The member's account actions, over the member API's sign-in calls.
 */
class AccountManager(
    @JvmField val authApi: AuthApi,
    override val accountService: AccountService,
    override val sessionRepository: MemberSessionStore,
) : app.follow.SessionStore, stores.SessionStore, D6.AuthManager {

    // A provider's sign-in confirmed again keeps the session it gives, so it goes through the
    // session store.
    override val authService: Any?
        get() = sessionRepository

    // A session that the sign-in gives is kept, so the member is signed in from then on.
    override suspend fun thirdPartyAuth(
        userToken: String,
        email: String?,
        displayName: String?,
        pictureUrl: String?,
        password: String?,
        intention: ThirdPartyAuthIntention?,
    ): AuthResult {
        val result = authApi.thirdPartyAuth(userToken, email, displayName, pictureUrl, password, intention)
        if (result is AuthSuccess) {
            sessionRepository.saveSession(result.memberSession)
        }
        return result
    }
}
