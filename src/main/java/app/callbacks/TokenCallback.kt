package app.callbacks

import app.auth.AuthError
import app.auth.FirebaseToken
import app.signin.AuthFailureException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes a Firebase sign-in with [user]'s id token once it arrives; a token result without a
 * token resumes it with an error.
 */
class TokenCallback(
    private val continuation: CancellableContinuation<*>,
    private val user: FirebaseUser,
    private val providerId: String,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        val token = (result as GetTokenResult?)?.token
        val outcome: Any = if (token != null) {
            FirebaseToken(user, providerId, token)
        } else {
            AuthError(false, AuthFailureException(kind))
        }
        (continuation as CancellableContinuation<Any?>).resumeWith(Result.success(outcome))
    }
}
