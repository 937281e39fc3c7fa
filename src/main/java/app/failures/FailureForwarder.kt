package app.failures

import app.auth.AuthError
import app.errors.NetworkError
import app.signin.FirebaseAuthenticator
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the failure of a task that [authenticator] started, marked as a
 * network error when the network failed.
 */
class FailureForwarder(
    private val kind: Int,
    private val continuation: CancellableContinuation<*>,
    private val authenticator: FirebaseAuthenticator
) : OnFailureListener {
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(exception: Exception) {
        (continuation as CancellableContinuation<Any?>).resumeWith(
            Result.success(AuthError(exception is NetworkError || exception.cause is NetworkError, exception))
        )
    }
}
