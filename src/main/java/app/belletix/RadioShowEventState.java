/*
 * State for one upcoming radio event row: the event, whether the user follows the show, whether it
 * is live now, and a nullable playing flag. equals and hashCode cover all four fields in the same
 * order.
 */
package app.belletix;

import app.schedule.UpcomingEvent;
import kotlin.jvm.internal.Intrinsics;

public final class RadioShowEventState {
    public final UpcomingEvent upcomingEvent;
    public final boolean isFollowing;
    public final boolean isLive;
    /**
     * Boxed, so null stays distinct from false in equals and adds 0 to hashCode.
     */
    public final Boolean isPlaying;

    public RadioShowEventState(UpcomingEvent upcomingEvent, boolean isFollowing, boolean isLive, Boolean isPlaying) {
        // A null event throws here, so hashCode can call upcomingEvent.hashCode directly.
        Intrinsics.checkNotNullParameter(upcomingEvent, "upcomingEvent");
        this.upcomingEvent = upcomingEvent;
        this.isFollowing = isFollowing;
        this.isLive = isLive;
        this.isPlaying = isPlaying;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RadioShowEventState)) return false;
        RadioShowEventState that = (RadioShowEventState) object;
        if (!Intrinsics.areEqual(upcomingEvent, that.upcomingEvent)) return false;
        if (isFollowing != that.isFollowing) return false;
        if (isLive != that.isLive) return false;
        return Intrinsics.areEqual(isPlaying, that.isPlaying);
    }

    @Override
    public int hashCode() {
        int result = upcomingEvent.hashCode();
        result = result * 31 + (isFollowing ? 1231 : 1237);
        result = result * 31 + (isLive ? 1231 : 1237);
        result = result * 31;
        // Worked example: following, not live and with isPlaying null, the hash is ((h * 31 +
        // 1231) * 31 + 1237) * 31, where h is the event's hash.
        return result + (isPlaying == null ? 0 : isPlaying.hashCode());
    }

    @Override
    public String toString() {
        return "RadioShowEventState(upcomingEvent=" + upcomingEvent + ", isFollowing=" + isFollowing + ", isLive=" + isLive + ", isPlaying=" + isPlaying + ")";
    }
}
