/*
 * Sealed billing exceptions: a named method returning a non-success status code, or no results
 * found, with an optional message.
 */
package com.obrezo.framework.billing

sealed class BillingClientError(msg: String?) : Exception(msg) {
    class FailureResponseCode(method: String, status: Int) : BillingClientError("$method returned non-success response code: $status")

    class NoResultsFound(msg: String?) : BillingClientError(msg)
}
