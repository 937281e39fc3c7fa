package app.member.session

import api.trackvotes.MemberSessionApi
import app.result.Result
import com.obrezo.framework.networking.dataTransferObjects.MemberSessionDto
import com.obrezo.framework.networking.dataTransferObjects.SocialIdentityDto
import result.runCatching
import retrofit2.Response

/**
 * Signs in with a social identity. A member who is signing up has the identity created for them;
 * otherwise it is linked to the member signed in now, which is why that call is authenticated.
 * A response that isn't 2xx is returned as it is: only a call that throws is a Failure.
 */
suspend fun MemberSessionApi.socialSignInFlow(
    provider: String,
    email: String?,
    accessToken: String,
    tokenSecret: String,
    locale: String,
    createIfMissing: Boolean,
): Result<Response<MemberSessionDto>> = Result.runCatching {
    val body = SocialIdentityDto(email ?: "", tokenSecret, accessToken, provider, locale)
    if (createIfMissing) createSocialIdentity(body) else connectSocialIdentity(body)
}
