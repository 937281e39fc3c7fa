/*
 * Static one-line bridges to the platform Topics API. They create and fill GetTopicsRequest
 * builders, start the asynchronous getTopics call, cast untyped objects to GetTopicsResponse or
 * Topic, and read a topic's id and version fields. Builder methods return the builder they were
 * given, so callers nest them into one expression that ends in buildRequest. No method adds checks
 * or state of its own.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

import java.util.List;

public abstract class TopicsApi {
    /**
     * Plain cast: a non-null object of another type throws ClassCastException, and null passes
     * through unchanged.
     */
    public static GetTopicsResponse asTopicsResponse(Object obj) {
        return (GetTopicsResponse) obj;
    }

    public static List getTopics(GetTopicsResponse response) {
        return response.getTopics();
    }

    /**
     * Returns at once; the outcome arrives later on the receiver, run on the given executor.
     */
    public static void callGetTopics(TopicsManager manager, GetTopicsRequest request, Executor executor, OutcomeReceiver receiver) {
        manager.getTopics(request, executor, receiver);
    }

    public static GetTopicsRequest.Builder newRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest buildRequest(GetTopicsRequest.Builder builder) {
        return builder.build();
    }

    public static GetTopicsRequest.Builder setAdsSdkName(GetTopicsRequest.Builder builder, String adsSdkName) {
        return builder.setAdsSdkName(adsSdkName);
    }

    public static GetTopicsRequest.Builder setShouldRecordObservation(GetTopicsRequest.Builder builder, boolean shouldRecordObservation) {
        return builder.setShouldRecordObservation(shouldRecordObservation);
    }

    public static long getModelVersion(Topic topic) {
        return topic.getModelVersion();
    }

    public static int getTopicId(Topic topic) {
        return topic.getTopicId();
    }

    public static long getTaxonomyVersion(Topic topic) {
        return topic.getTaxonomyVersion();
    }

    public static Topic asTopic(Object obj) {
        return (Topic) obj;
    }
}
