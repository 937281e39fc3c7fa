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
 */
interface MemberSessionStore {
    val sessionFlow: StateFlow<MemberSession?>

    suspend fun importLegacySession(key: String): Result<MemberSession?>

    suspend fun refreshSession(): Result<MemberSession?>

    suspend fun signIn(email: String, password: String): EmailSignInResult

    suspend fun signUp(
        provider: String,
        providerId: String,
        token: String,
        email: String,
        password: String,
        intention: ThirdPartyAuthIntention
    ): app.follow.AuthResult

    suspend fun saveSession(session: MemberSession?)

    suspend fun authenticate(email: String, password: String): AuthResult

    suspend fun fetchSession(): SignupResult
}
