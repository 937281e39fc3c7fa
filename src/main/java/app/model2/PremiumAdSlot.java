/*
 * Pairs a track with an optional time and a now-playing flag, and exposes the track's id and title
 * as the slot's identity and name. Equality and hashing cover time, track and the flag; the string
 * form adds a fixed pending=false entry that no field backs.
 */
package app.model2;

import org.joda.time.DateTime;

public final class PremiumAdSlot {

    public final DateTime time;
    public final Track track;
    public final boolean isNowPlaying;

    public PremiumAdSlot(DateTime time, Track track, boolean isNowPlaying) {
        // The null check throws on a missing track, so getSlotId and getSlotName can read it
        // without checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(track, "track");
        this.time = time;
        this.track = track;
        this.isNowPlaying = isNowPlaying;
    }

    // The artwork pager finds the current track among the recent ones by its id and title.
    public final long getSlotId() {
        return this.track.id;
    }

    public final String getSlotName() {
        return this.track.getTitle();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PremiumAdSlot)) {
            return false;
        }
        PremiumAdSlot other = (PremiumAdSlot) o;
        DateTime time = other.time;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.time, time)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(track, other.track)) {
            return false;
        }
        return isNowPlaying == other.isNowPlaying;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null time, unlike the constructor and equals; booleans hash as
        // Boolean.hashCode does, 1231 for true and 1237 for false.
        int result = time.hashCode() * 31;
        // 1237 stands for the constant pending=false
        return ((track.hashCode() + result) * 31 + 1237) * 31 + (isNowPlaying ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return com.mbridge.msdk.d.c_2.n(new StringBuilder("Tile(time=").append(time).append(", track=").append(track)
                .append(", pending=false, isNowPlaying="), isNowPlaying, ")");
    }
}
