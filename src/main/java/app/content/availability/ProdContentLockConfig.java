/*
 * Production ContentLockConfig with three fixed Joda durations set in the constructor: 24 hours
 * after first tune-in, 3 hours of total listening and 20 minutes for
 * channelUnlockBeforeAiringShowDuration. The getters return the first two. equals, hashCode and
 * toString cover all three, so any two instances are equal and share one hash.
 */
package app.content.availability;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.Duration;

public final class ProdContentLockConfig implements ContentLockConfig {

    @Override
    public final Duration getRequiredTimeAfterFirstTuneInDuration() {
        return requiredTimeAfterFirstTuneInDuration;
    }

    @Override
    public final Duration getRequiredTotalListeningTimeDuration() {
        return requiredTotalListeningTimeDuration;
    }

    /**
     * Exposed only as a public field; no ContentLockConfig getter returns it, and in this class
     * only equals, hashCode and toString read it.
     */
    public final Duration channelUnlockBeforeAiringShowDuration;
    public final Duration requiredTimeAfterFirstTuneInDuration;
    public final Duration requiredTotalListeningTimeDuration;

    public ProdContentLockConfig() {
        Duration standardHours = Duration.standardHours(24);
        // A null factory result throws here, so construction fails rather than leaving a null
        // duration behind a getter.
        Intrinsics.checkNotNullExpressionValue(standardHours, "standardHours(...)");
        Duration standardHours2 = Duration.standardHours(3);
        Intrinsics.checkNotNullExpressionValue(standardHours2, "standardHours(...)");
        Duration standardMinutes = Duration.standardMinutes(20);
        Intrinsics.checkNotNullExpressionValue(standardMinutes, "standardMinutes(...)");
        this.requiredTimeAfterFirstTuneInDuration = standardHours;
        this.requiredTotalListeningTimeDuration = standardHours2;
        this.channelUnlockBeforeAiringShowDuration = standardMinutes;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut, then a type test; otherwise equality needs all three durations to
        // match pairwise.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProdContentLockConfig)) {
            return false;
        }
        ProdContentLockConfig prodContentLockConfig = (ProdContentLockConfig) obj;
        if (!Intrinsics.areEqual(this.requiredTimeAfterFirstTuneInDuration, prodContentLockConfig.requiredTimeAfterFirstTuneInDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredTotalListeningTimeDuration, prodContentLockConfig.requiredTotalListeningTimeDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUnlockBeforeAiringShowDuration, prodContentLockConfig.channelUnlockBeforeAiringShowDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (first*31 + second)*31 + third over the field hashes; with hashes 2, 0 and 5 it
        // is 2*31*31 + 5 = 1927.
        return this.channelUnlockBeforeAiringShowDuration.hashCode() + ((this.requiredTotalListeningTimeDuration.hashCode() + (this.requiredTimeAfterFirstTuneInDuration.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProdContentLockConfig(requiredTimeAfterFirstTuneInDuration=" + this.requiredTimeAfterFirstTuneInDuration + ", requiredTotalListeningTimeDuration=" + this.requiredTotalListeningTimeDuration + ", channelUnlockBeforeAiringShowDuration=" + this.channelUnlockBeforeAiringShowDuration + ')';
    }
}
