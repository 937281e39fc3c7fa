package auth.signin

import auth.google.GoogleLoginResult

/**
 * Asks Google for the member's account, through the sign-in that [AuthDataSource] starts; the
 * member API sign-in is then done with its id token.
 */
interface GoogleLoginManager {
    suspend fun loginWithGoogle(request: AuthDataSource?): GoogleLoginResult
}
