package E5

import auth.result.SignupResult

/**
 * The member API's account calls: signing a new member up with an email and a password.
 */
interface AccountService {
    suspend fun signUpWithEmail(email: String?, password: String?): SignupResult
}
