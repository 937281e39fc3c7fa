/*
 * Sends a reset-password request for the token through the repository's API.
 */
package app.member.session

class MemberSessionRequest(
    private val repository: RemoteSessionRepository,
    private val token: String
) {
    suspend operator fun invoke() = repository.api.sendResetPassword(token)
}
