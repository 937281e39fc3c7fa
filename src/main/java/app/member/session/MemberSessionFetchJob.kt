/*
 * Requests a new unregistered session from the API and turns the outcome into a SignupResult. This
 * is either a SuccessState holding the session built by c_2.w, or an error state chosen by the
 * kind of throwable.
 */
package app.member.session

import app.result.Failure
import app.result.Success
import app.networking.errors.HttpResponseException
import auth.result.GenericErrorState
import auth.result.NetworkErrorState
import auth.result.SignupResult
import auth.result.SuccessState
import com.bumptech.glide.c_2
import com.facebook.appevents.D

class MemberSessionFetchJob(
    private val dataSource: RemoteMemberSessionDataSource
) {

    suspend operator fun invoke(): SignupResult {

        val result = D {
            dataSource.api.createUnregisteredSession(true).getOrThrow()
        }

        // An HttpResponseException becomes GenericErrorState. Any other throwable is treated as a
        // network error and keeps its localized message.
        return when (result) {

            is Success ->
                SuccessState(c_2.w(result.value, false))

            is Failure ->

                when (val ex = result.error) {

                    is HttpResponseException ->
                        GenericErrorState(ex)

                    else ->
                        NetworkErrorState(
                            ex.localizedMessage,
                            ex
                        )
                }
        }
    }
}
