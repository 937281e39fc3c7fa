/*
 * Immutable request value with a fixed SDK name and a flag for whether the observation should be
 * recorded; equality and hash cover both fields.
 */
package app.topics;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsRequest {
    public final String adsSdkName = "com.google.android.gms.ads";
    public final boolean shouldRecordObservation;

    public TopicsRequest(boolean shouldRecordObservation) {
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=" + adsSdkName + ", shouldRecordObservation=" + shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return adsSdkName.hashCode() * 31 + (shouldRecordObservation ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (true ^ other instanceof TopicsRequest) {
            return false;
        } else {
            TopicsRequest it = (TopicsRequest) other;
            return Intrinsics.areEqual(adsSdkName, it.adsSdkName) && shouldRecordObservation == it.shouldRecordObservation;
        }
    }
}
