/*
 * TopicsClient variant whose mode chooses how a TopicsRequest becomes a platform GetTopicsRequest.
 * Mode 1 builds it here through the TopicsApi helpers; every other mode uses the inherited
 * conversion.
 */
package app.topics;

import kotlin.jvm.internal.Intrinsics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

public final class SkipRuleset extends TopicsClient {

    public final int mode;

    public SkipRuleset(TopicsManager topicsManager, int i) {
        super(topicsManager);
        this.mode = i;
    }

    @Override
    public GetTopicsRequest toOSRequest(TopicsRequest topicsRequest) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(topicsRequest, "request");
                // Chains a new builder, the SDK name, the observation flag and build. Each setter
                // returns the builder, so the nesting reads inside-out.
                GetTopicsRequest build = TopicsApi.buildRequest(TopicsApi.setShouldRecordObservation(TopicsApi.setAdsSdkName(TopicsApi.newRequestBuilder(), topicsRequest.adsSdkName), topicsRequest.shouldRecordObservation));
                Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s\u2026ion)\n            .build()");
                return build;
            default:
                return super.toOSRequest(topicsRequest);
        }
    }
}
