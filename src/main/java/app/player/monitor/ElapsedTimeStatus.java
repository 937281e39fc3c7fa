/*
 * Carries the player's elapsed time in the current track as a value: two statuses are equal, and
 * hash alike, exactly when their durations are equal.
 */
package app.player.monitor;

import org.joda.time.Duration;

import kotlin.jvm.internal.Intrinsics;

/**
 * How far the player is into the current track, as it reports it while playing.
 */
public final class ElapsedTimeStatus {
    public final Duration elapsedTime;

    public ElapsedTimeStatus(Duration elapsedTime) {
        // A null duration is rejected here, so equals and hashCode can call it without a null
        // check.
        Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
        this.elapsedTime = elapsedTime;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof ElapsedTimeStatus && this.elapsedTime.equals(((ElapsedTimeStatus) other).elapsedTime));
    }

    @Override
    public int hashCode() {
        return this.elapsedTime.hashCode();
    }

    @Override
    public String toString() {
        return "ElapsedTimeStatus(elapsedTime=" + this.elapsedTime + ")";
    }
}
