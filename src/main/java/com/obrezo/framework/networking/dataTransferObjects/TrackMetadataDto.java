/*
 * Pairs a play time from the played_at key with the TrackDto that was played, rejecting a null
 * track when constructed or copied. Equality and hashing combine both fields.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TrackMetadataDto {

    public final long playedAt;
    public final TrackDto track;

    public TrackMetadataDto(@Json(name = "played_at") long playedAt, TrackDto track) {
        // Throws at once if track is null, so every instance holds a non-null track afterwards.
        Intrinsics.checkNotNullParameter(track, "track");
        this.playedAt = playedAt;
        this.track = track;
    }

    public final TrackMetadataDto copy(@Json(name = "played_at") long playedAt, TrackDto track) {
        // Repeats the check so a null track fails here, before the constructor is reached.
        Intrinsics.checkNotNullParameter(track, "track");
        return new TrackMetadataDto(playedAt, track);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackMetadataDto)) {
            return false;
        }
        TrackMetadataDto trackMetadataDto = (TrackMetadataDto) obj;
        if (this.playedAt != trackMetadataDto.playedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.track, trackMetadataDto.track)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long playedAt = this.playedAt;
        // Calls track.hashCode() without a null guard, which relies on the constructor check. For
        // playedAt = 5 the result is the track's hash plus 155.
        return this.track.hashCode() + (((int) (playedAt ^ (playedAt >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "TrackMetadataDto(playedAt=" + this.playedAt + ", track=" + this.track + ")";
    }
}
