// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), served only as AARs: no
// Facebook service is reached. The SDK's sender of app events to the Conversions API gateway keeps
// the events of a send that the gateway turned away for busy, to send them again with the next.
package com.facebook.appevents.cloudbridge

object AppEventsConversionsAPITransformerWebRequests {
    private const val MAX_RETRY_COUNT = 5
    // The gateway's answers that mean "try again later".
    private val RETRY_EVENTS_HTTP_RESPONSE = hashSetOf(503, 504, 429)

    internal val transformedEvents: MutableList<Map<String, Any>> = mutableListOf()
    internal var currentRetryCount = 0

    /**
     * The events go back to the front of the queue for a retryable answer, until the retries run
     * out; then the queue is dropped and counting starts again. Any other answer keeps nothing.
     */
    fun handleError(responseCode: Int?, processedEvents: List<Map<String, Any>>, maxRetryCount: Int = MAX_RETRY_COUNT) {
        if (responseCode in RETRY_EVENTS_HTTP_RESPONSE) {
            if (currentRetryCount >= maxRetryCount) {
                transformedEvents.clear()
                currentRetryCount = 0
            } else {
                transformedEvents.addAll(0, processedEvents)
                currentRetryCount++
            }
        }
    }
}
