package app.follow

import app.result.Result
import auth.result.AuthResult
import auth.result.SignupResult
import auth.signin.EmailSignInResult
import com.obrezo.domain.member.ThirdPartyAuthIntention
import kotlinx.coroutines.flow.StateFlow

/**
 * The member session as the app holds it. Readers watch [sessionFlow]; every call that changes the
 * session on the server also replaces it here, so the flow always shows the last known session.
 * The account calls that the account manager hands out (an email sign-up, a provider's sign-in
 * again) are the store's own, so the session they give is kept.
 */
interface MemberSessionStore : E5.AccountService, auth.AuthService {
    val sessionFlow: StateFlow<MemberSession?>

    suspend fun importLegacySession(key: String): Result<MemberSession?>

    suspend fun refreshSession(): Result<MemberSession?>

    suspend fun signIn(email: String, password: String): EmailSignInResult

    /**
     * Signs in with a provider's identity on the member API (a social identity), which it makes
     * for the member who signs up, or links to the member signed in now.
     */
    suspend fun signUp(
        email: String,
        userToken: String,
        identityProvider: String,
        displayName: String,
        password: String,
        intention: ThirdPartyAuthIntention
    ): app.follow.AuthResult

    suspend fun saveSession(session: MemberSession?)

    suspend fun authenticate(email: String, password: String): AuthResult

    suspend fun fetchSession(): SignupResult

    // An email sign-up makes the member and signs in with the new account.
    override suspend fun signUpWithEmail(email: String?, password: String?): SignupResult =
        authenticate(email.orEmpty(), password.orEmpty())

    override suspend fun reAuthenticate(
        userToken: String?,
        identityProvider: String?,
        email: String?,
        password: String?,
        displayName: String?,
        intention: ThirdPartyAuthIntention,
    ): app.follow.AuthResult = signUp(
        email.orEmpty(), userToken.orEmpty(), identityProvider.orEmpty(), displayName.orEmpty(),
        password.orEmpty(), intention
    )
}
