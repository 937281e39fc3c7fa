/*
 * Registers a member by email and password, calling the current or legacy registration endpoint by
 * the mobile flag; both pass the password twice.
 */
package app.member.session

internal class ConditionalLogin(
    private val isMobile: Boolean,
    private val repository: RemoteMemberSessionDataSource,
    private val email: String,
    private val password: String,
) {

    suspend fun login() = if (isMobile) {
        repository.api.registerMember(email, password, password, "mobile")
    } else {
        repository.api.registerMemberLegacy(email, password, password, "mobile")
    }
}
