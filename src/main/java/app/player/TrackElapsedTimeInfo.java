/*
 * Immutable value holder pairing the elapsed position of a track with its total duration, each as
 * raw milliseconds and as formatted text, with value equality, hashing and a text dump.
 */
package app.player;

import app.coroutines2.HashUtils;

public final class TrackElapsedTimeInfo {
    public final int elapsedTimeMs;
    public final String formattedElapsedTime;
    /**
     * Boxed, so the duration may be null; equals compares it by value through Intrinsics.areEqual,
     * and hashCode counts null as 0.
     */
    public final Integer durationMs;
    public final String formattedDuration;

    public TrackElapsedTimeInfo(int elapsedTimeMs, String formattedElapsedTime, Integer duration, String formattedDuration) {

        this.elapsedTimeMs = elapsedTimeMs;
        this.formattedElapsedTime = formattedElapsedTime;
        this.durationMs = duration;
        this.formattedDuration = formattedDuration;

    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TrackElapsedTimeInfo)) {
                return false;
            }
            if (this.elapsedTimeMs != ((TrackElapsedTimeInfo) obj).elapsedTimeMs) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.formattedElapsedTime, ((TrackElapsedTimeInfo) obj).formattedElapsedTime)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.durationMs, ((TrackElapsedTimeInfo) obj).durationMs)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.formattedDuration, ((TrackElapsedTimeInfo) obj).formattedDuration);
        }
        return true;
    }

    public int hashCode() {
        int result;
        String str = this.formattedElapsedTime;

        // Starts from elapsedTimeMs times 31 and folds in formattedElapsedTime through
        // HashUtils.combineHash; durationMs and formattedDuration follow in the same order equals
        // checks them.
        result = HashUtils.combineHash(this.elapsedTimeMs * 31, 31, str);
        Integer num = this.durationMs;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.formattedDuration;
        result = result + (str2 == null ? 0 : str2.hashCode());
        return result;
    }

    public String toString() {
        // The output is labelled TrackPlayerElapsedTimeInfo, which is the prefix to look for in
        // logs.
        return "TrackPlayerElapsedTimeInfo(elapsedTimeMs=" + this.elapsedTimeMs + ", formattedElapsedTime=" + this.formattedElapsedTime + ", durationMs=" + this.durationMs + ", formattedDuration=" + this.formattedDuration + ")";
    }
}
