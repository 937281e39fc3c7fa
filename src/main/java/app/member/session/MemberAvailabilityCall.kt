/*
 * Asks playlistRepository.checkUsernameAvailable whether the email is vacant and returns
 * isEmailVacant as a Success; a Failure's error goes, with the tag "exception", to
 * CodeUtils.wrapError, whose result is returned.
 */
package app.member.session

import app.result.Failure
import app.result.Result
import app.result.Success
import app.core2.CodeUtils

class MemberAvailabilityCall(
    private val sources: SessionSources,
    private val email: String
) {

    suspend operator fun invoke(): Result<Boolean> =
        when (val result = sources.playlistRepository.checkUsernameAvailable(email)) {
            is Success -> Success(result.value.isEmailVacant)
            is Failure ->
                CodeUtils.wrapError(
                    result.error,
                    "exception",
                    result.error
                )
        }
}
