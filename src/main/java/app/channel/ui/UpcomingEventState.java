/*
 * Immutable value that pairs an UpcomingEvent with following, live and playing flags. equals and
 * hashCode cover all four fields, so two states built from equal events and equal flags act as the
 * same key in sets and maps.
 */
package app.channel.ui;

import app.schedule.UpcomingEvent;
import kotlin.jvm.internal.Intrinsics;

// Represents the state of an upcomingEvent
public final class UpcomingEventState {
    public final UpcomingEvent upcomingEvent;
    public final boolean isFollowing;
    public final boolean isLive;
    public final boolean isPlaying;

    public UpcomingEventState(UpcomingEvent upcomingEvent, boolean isFollowing, boolean isLive, boolean isPlaying) {
        // A null event throws at once, which lets hashCode call upcomingEvent.hashCode() with no
        // null check.
        Intrinsics.checkNotNullParameter(upcomingEvent, "upcomingEvent");
        this.upcomingEvent = upcomingEvent;
        this.isFollowing = isFollowing;
        this.isLive = isLive;
        this.isPlaying = isPlaying;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpcomingEventState)) {
            return false;
        }
        UpcomingEventState other = (UpcomingEventState) o;
        if (!Intrinsics.areEqual(upcomingEvent, other.upcomingEvent)) {
            return false;
        }
        if (isFollowing != other.isFollowing) {
            return false;
        }
        if (isLive != other.isLive) {
            return false;
        }
        return isPlaying == other.isPlaying;
    }

    @Override
    public final int hashCode() {
        // Each boolean adds 1231 for true or 1237 for false. For example, an event whose hash is 0
        // with all flags false gives ((0*31+1237)*31+1237)*31+1237 = 1228341, and larger hashes
        // wrap on int overflow.
        return ((upcomingEvent.hashCode() * 31 + (isFollowing ? 1231 : 1237)) * 31 + (isLive ? 1231 : 1237)) * 31
                + (isPlaying ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Prints all four fields in the order equals compares them.
        return "UpcomingEventState(upcomingEvent=" + upcomingEvent + ", isFollowing=" + isFollowing + ", isLive="
                + isLive + ", isPlaying=" + isPlaying + ")";
    }
}
