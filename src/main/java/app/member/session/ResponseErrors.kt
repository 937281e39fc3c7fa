package app.member.session

import app.networking.errors.HttpResponseException
import app.networking.errors.SingleErrors

/** Errors for responses that came back without throwing but carry no usable result. */
object ResponseErrors {

    /**
     * The error of a non-2xx or empty [response] from [endpoint]. The error body has already been
     * read by the caller, so it isn't read again here.
     */
    @JvmStatic
    fun messageFor(response: okhttp3.Response, errors: SingleErrors?, endpoint: String): HttpResponseException =
        HttpResponseException(response.code, endpoint, errors, null)
}
