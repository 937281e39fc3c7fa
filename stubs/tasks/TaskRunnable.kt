// Stand-in for the Facebook SDK's runnable lambdas (anonymous classes of the library, which no
// caller can name), under the name their caller uses; served only as AARs, no Facebook service is
// reached. Kind 22 hands the Conversions API gateway's answer to the sender's error handling, off
// the UI thread.
package tasks

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests

class TaskRunnable(@Suppress("UNUSED_PARAMETER") kind: Int, private val responseCode: Int?, private val processedEvents: List<*>) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        AppEventsConversionsAPITransformerWebRequests.handleError(responseCode, processedEvents as List<Map<String, Any>>)
    }
}
