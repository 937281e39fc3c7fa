/*
 * Turns the platform TopicsManager's callback-based topics call into a suspending function. A
 * TopicsRequest is converted to the OS GetTopicsRequest, the call's outcome is fed back into the
 * waiting coroutine, and the OS response is mapped to a TopicsResult. Subclasses may override
 * getTopics or toOSRequest, and the companion gives Java callers a static entry point.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import app.os.ContinuationOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsClient(private val mTopicsManager: TopicsManager) {

    open suspend fun getTopics(request: TopicsRequest): TopicsResult {
        val osRequest = toOSRequest(request)
        // Runnable::run as the executor runs the callback on whatever thread delivers it, and the
        // coroutine stays suspended until the receiver holding this continuation is called.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            mTopicsManager.getTopics(
                osRequest,
                Runnable::run,
                ContinuationOutcomeReceiver(continuation)
            )
        }
        return toModel(response)
    }

    fun toModel(response: GetTopicsResponse): TopicsResult {
        val topics = mutableListOf<TopicItem>()
        // Topics keep the response's order, and an empty response yields an empty TopicsResult.
        for (topic in response.topics) {
            topics.add(TopicItem(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }
        return TopicsResult(topics)
    }

    open fun toOSRequest(request: TopicsRequest): GetTopicsRequest {
        // Only adsSdkName is carried over from the TopicsRequest.
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }

    companion object {
        /** The topics fetch's Java frame resumes it in this static form. */
        @JvmStatic
        suspend fun getTopics(client: TopicsClient, request: TopicsRequest): TopicsResult = client.getTopics(request)
    }
}
