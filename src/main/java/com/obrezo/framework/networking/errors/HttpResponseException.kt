package com.obrezo.framework.networking.errors

import errors.ErrorCategory
import app.networking.errors.SingleErrors as ErrorDetails
import java.io.IOException

/**
 * Error representing an HTTP response code outside of the 2xx range (eg. not a success)
 *
 * @property statusCode the status code of the response
 * @property errors contains the detailed error information in the response body (when present)
 */
data class HttpResponseException(
    val statusCode: Int,
    val url: String?,
    val errors: ErrorDetails?,
    val responseBody: String?,
) : IOException() {

    /**
     * With a null or empty url the message is empty even when a body exists.
     */
    override val message: String = run {
        if (url.isNullOrEmpty().not()) {
            val bodyOrNot = if (responseBody.isNullOrEmpty().not()) "Body: $responseBody" else ""
            """Error response from endpoint '$url'. Status code: $statusCode. $bodyOrNot"""
        } else {
            ""
        }
    }

    /**
     * Only 4xx and 5xx are categorised; any other code, such as 302 or 200, becomes UNKNOWN.
     */
    val errorType: ErrorCategory =
        when (statusCode) {
            in 400..499 -> ErrorCategory.CLIENT

            in 500..599 -> ErrorCategory.SERVER

            else -> ErrorCategory.UNKNOWN
        }
}
