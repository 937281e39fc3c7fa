/*
 * Deletes the remote session for the given credentials and reduces the outcome to Result<Unit>.
 */
package app.member.session

import com.facebook.appevents.D
import app.timeout.DelayUnit
import app.result.Failure
import app.result.Result
import result.runCatching

internal class LogoutCoroutine(
    private val repository: RemoteMemberSessionDataSource,
    private val email: String,
    private val password: String,
) {

    suspend operator fun invoke(): Result<Unit> = D(DelayUnit.LONG) {
        Result.runCatching {
            repository.api.deleteSession(email, password)
        }
    }.map { }.also {
        if (it is Failure) {
            repository.logger.warn("Exception on logout, but don't worry too much and just continue.", it.exception)
        }
    }
}
