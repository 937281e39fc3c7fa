/*
 * Requests an SSO session from the API with the given string and yields its token, which may be
 * null.
 */
package app.member.session

import api.trackvotes.MemberSessionApi
import com.facebook.appevents.D
import app.timeout.DelayUnit
import app.result.Result

class MemberSessionRepository(private val api: MemberSessionApi) {

    suspend fun fetchMemberSession(graphQl: String): Result<String?> =
        D(DelayUnit.TINY) {
            api.createSsoSession(graphQl).getOrThrow()
        }.map { it.ssoToken }
}
