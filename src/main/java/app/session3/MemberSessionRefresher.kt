/*
 * Fetches the member session again through MemberSessionManager and converts the outcome. A
 * failure is handed to CodeUtils.wrapError, and any other result becomes Success only when it
 * actually holds a session.
 */
package app.session3

import app.core2.CodeUtils
import app.follow.MemberSession
import app.follow.MemberSessionManager
import app.result.Result

class MemberSessionRefresher(
    private val memberSessionManager: MemberSessionManager
) {
    suspend fun refreshSession(): Result<MemberSession> {
        return when (val result = memberSessionManager.fetchSession()) {
            is Result.Failure -> CodeUtils.wrapError(result.exception, "exception", result.exception)
            else -> {
                // Every non-Failure result lands here, so a result without a value is reported as
                // a Failure instead of a Success with null.
                val session = result.getOrNull()
                if (session != null) {
                    Result.Success(session)
                } else {
                    Result.Failure(
                        IllegalStateException("No member session available after refresh")
                    )
                }
            }
        }
    }
}
