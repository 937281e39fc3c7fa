/*
 * Debug ContentLockConfig holding three fixed Joda durations set once in the constructor: 10
 * minutes after first tune-in, 2 minutes of total listening and 1 minute for
 * channelUnlockBeforeAiringShowDuration. The two interface getters return the first two fields.
 * All three fields take part in equals, hashCode and toString, so two instances always compare
 * equal and print alike.
 */
package app.content.availability;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.Duration;

public final class DebugContentLockConfig implements ContentLockConfig {
    /**
     * Not returned by either ContentLockConfig getter; within this class it is read only by
     * equals, hashCode and toString.
     */
    public final Duration channelUnlockBeforeAiringShowDuration;
    public final Duration requiredTimeAfterFirstTuneInDuration;
    public final Duration requiredTotalListeningTimeDuration;

    public DebugContentLockConfig() {
        Duration standardMinutes = Duration.standardMinutes(10);
        // checkNotNullExpressionValue throws if the factory gave null, so a missing duration fails
        // at construction instead of on first use.
        Intrinsics.checkNotNullExpressionValue(standardMinutes, "standardMinutes(...)");
        Duration standardMinutes2 = Duration.standardMinutes(2);
        Intrinsics.checkNotNullExpressionValue(standardMinutes2, "standardMinutes(...)");
        Duration standardMinutes3 = Duration.standardMinutes(1);
        Intrinsics.checkNotNullExpressionValue(standardMinutes3, "standardMinutes(...)");
        this.requiredTimeAfterFirstTuneInDuration = standardMinutes;
        this.requiredTotalListeningTimeDuration = standardMinutes2;
        this.channelUnlockBeforeAiringShowDuration = standardMinutes3;
    }

    @Override
    public final Duration getRequiredTimeAfterFirstTuneInDuration() {
        return this.requiredTimeAfterFirstTuneInDuration;
    }

    @Override
    public final Duration getRequiredTotalListeningTimeDuration() {
        return this.requiredTotalListeningTimeDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same-reference shortcut first; otherwise the other object must be a
        // DebugContentLockConfig whose three durations each equal these.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebugContentLockConfig)) {
            return false;
        }
        DebugContentLockConfig debugContentLockConfig = (DebugContentLockConfig) obj;
        if (!Intrinsics.areEqual(this.requiredTimeAfterFirstTuneInDuration, debugContentLockConfig.requiredTimeAfterFirstTuneInDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredTotalListeningTimeDuration, debugContentLockConfig.requiredTotalListeningTimeDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUnlockBeforeAiringShowDuration, debugContentLockConfig.channelUnlockBeforeAiringShowDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes as (first*31 + second)*31 + third; for example hashes 1, 2 and 3
        // give (31+2)*31+3 = 1026.
        return this.channelUnlockBeforeAiringShowDuration.hashCode() + ((this.requiredTotalListeningTimeDuration.hashCode() + (this.requiredTimeAfterFirstTuneInDuration.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DebugContentLockConfig(requiredTimeAfterFirstTuneInDuration=" + this.requiredTimeAfterFirstTuneInDuration + ", requiredTotalListeningTimeDuration=" + this.requiredTotalListeningTimeDuration + ", channelUnlockBeforeAiringShowDuration=" + this.channelUnlockBeforeAiringShowDuration + ')';
    }
}
