/*
 * A channel's radio routine: a routine id, the channel id, an expiry time and its tracks.
 * Instances never change; withTracks derives a new routine with another track list while keeping
 * the other three fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class RadioRoutine {
    public final long channelId;
    public final DateTime expiresOn;
    public final long routineId;
    public final List tracks;

    public RadioRoutine(long routineId2, long channelId2, DateTime expiresOn2, List tracks2) {
        this.routineId = routineId2;
        this.channelId = channelId2;
        this.expiresOn = expiresOn2;
        this.tracks = tracks2;
    }

    /**
     * Builds a new instance and leaves routine untouched; the passed list is stored as is.
     */
    public static RadioRoutine withTracks(RadioRoutine routine, ArrayList arrayList) {
        return new RadioRoutine(routine.routineId, routine.channelId, routine.expiresOn, arrayList);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioRoutine)) {
            return false;
        }
        RadioRoutine other = (RadioRoutine) obj;
        if (this.routineId != other.routineId) {
            return false;
        }
        if (this.channelId != other.channelId) {
            return false;
        }
        // Joda DateTime.equals also compares chronology and time zone, so the same instant in two
        // zones is unequal.
        if (!Intrinsics.areEqual(this.expiresOn, other.expiresOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tracks, other.tracks)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.routineId;
        int i = ((int) (j ^ (j >>> 32))) * 31;
        long j2 = this.channelId;
        DateTime expires = this.expiresOn;
        // Both longs fold their high and low halves; e.g. routineId 1, channelId 2 and a null
        // expiry give ((1*31 + 2)*31 + 0)*31 = 31713 before the tracks hash is added.
        int hashCode = (((i + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (expires != null ? expires.hashCode() : 0)) * 31;
        return hashCode + this.tracks.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RadioRoutine(routineId=");
        sb.append(this.routineId);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", expiresOn=");
        sb.append(this.expiresOn);
        sb.append(", tracks=");
        sb.append(this.tracks);
        sb.append(")");
        return sb.toString();
    }
}
