/*
 * Sends a password login for the given email and password through the remote session API.
 */
package app.member.session

import com.facebook.appevents.D

internal class PreferenceUpdateJob(
    private val repository: RemoteMemberSessionDataSource,
    private val email: String,
    private val password: String,
) {

    suspend operator fun invoke() = D {
        repository.api.loginWithPassword(email, password)
    }
}
