package app.signin

import app.auth.AuthError
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.CancellationException

/**
 * Listens to a token task: kind 0 hands a success to [target] (a callback), kind 1 resumes
 * [target] (a continuation) with an error when the task is cancelled.
 */
class TaskListener(private val target: Any, private val kind: Int) : OnSuccessListener<Any?>, OnCanceledListener {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCanceled() {
        (target as CancellableContinuation<Any?>).resumeWith(
            Result.success(AuthError(false, CancellationException("The token request was cancelled")))
        )
    }
}
