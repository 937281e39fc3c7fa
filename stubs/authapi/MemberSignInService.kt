// Stand-in for the member API's sign-in service (the server the member signs in on): no server is
// reached here, so it signs no one in; every call answers that sign-in is not available.
package authapi

import E5.AccountService
import app.follow.AuthError
import app.follow.AuthResult
import app.login.ErrorResult
import app.login.LoginResult
import auth.result.GenericErrorState
import auth.result.SignupResult
import com.obrezo.domain.member.ThirdPartyAuthIntention
import manager.CallResult

class MemberSignInService : AuthApi, AccountService {

    private fun unavailable() = IllegalStateException("Sign-in is not available: no member API server is reached")

    override suspend fun reAuthenticate(
        provider: String,
        userId: String,
        token: String,
        email: String?,
        authCode: String,
        intention: ThirdPartyAuthIntention,
    ): CallResult = manager.ErrorResult(unavailable())

    override suspend fun loginUnregistered(): LoginResult = ErrorResult(unavailable())

    override suspend fun thirdPartyAuth(
        userToken: String,
        email: String?,
        displayName: String?,
        pictureUrl: String?,
        password: String?,
        intention: ThirdPartyAuthIntention?,
    ): AuthResult = AuthError(null, unavailable())

    override suspend fun signUpWithEmail(email: String?, password: String?): SignupResult =
        GenericErrorState(unavailable())
}
