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
 *
 * The data source passes its arguments under names that are not what they hold: its answer for a
 * missing email gives back what it passes third, fourth and fifth as the user token, the identity
 * provider and the display name, and the request's one required field, the email, comes first.
 * They are named here by what they hold. A sign-in without a password sends none.
 */
suspend fun MemberSessionApi.socialSignInFlow(
    email: String,
    password: String?,
    userToken: String,
    identityProvider: String,
    displayName: String,
    createIfMissing: Boolean,
): Result<Response<MemberSessionDto>> = Result.runCatching {
    val body = SocialIdentityDto(email, password?.ifEmpty { null }, userToken, identityProvider, displayName)
    if (createIfMissing) createSocialIdentity(body) else connectSocialIdentity(body)
}
