/*
 * Checks a token with the API by running MemberSessionRequest and sorts the outcome into Found,
 * NotFound or Error. It also maps a member's active subscriptions through c_2.subscription.
 */
package app.member.session

import api.trackvotes.CombinedApi as ObreZoApi
import app.networking.errors.HttpResponseException
import app.premium.billing.Subscription
import app.result.Result
import app.result.Failure
import app.result.Success
import com.bumptech.glide.c_2
import com.facebook.appevents.D

class RemoteSessionRepository(
    val api: ObreZoApi
) {
    suspend fun getSession(token: String): SessionLookupResult {
        val result = D {
            ResultWrappingCall {
                MemberSessionRequest(this, token).invoke()
            }.invoke()
        }

        // Only whether the request succeeded matters; the response value is not read.
        return when (result) {
            is Success ->
                SessionLookupResult.Found

            is Failure -> {
                val throwable = result.error
                // Only an HTTP 404 means the token is unknown. Other HTTP codes and all non-HTTP
                // throwables become Error; for example, a 500 gives Error(throwable).
                if (throwable is HttpResponseException && throwable.statusCode == 404)
                    SessionLookupResult.NotFound
                else
                    SessionLookupResult.Error(throwable)
            }
        }
    }

    /** The member's active subscriptions, as the API lists them. */
    suspend fun getSubscriptions(memberId: Long): Result<List<Subscription>> =
        api.getActiveSubscriptions(memberId.toString()).map { subscriptions -> subscriptions.map { c_2.subscription(it) } }
}
