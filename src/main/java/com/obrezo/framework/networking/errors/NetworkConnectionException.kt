package com.obrezo.framework.networking.errors

import java.io.IOException

/**
 * Networking exception wrapping the [IOException] raised while trying to reach an endpoint.
 */
data class NetworkConnectionException(
    val initialThrowable: IOException,
    val url: String?,
) : IOException() {

    /**
     * The message is empty without a url; initialThrowable is only embedded in the text, not set
     * as the cause.
     */
    override val message: String = run {
        if (url.isNullOrEmpty().not()) {
            "Unable to reach endpoint '$url'. Caused by $initialThrowable."
        } else {
            ""
        }
    }
}
