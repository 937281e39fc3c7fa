/*
 * Immutable progress record for a playlist, holding played and remaining track counts and a
 * completion percentage, mapped from the JSON keys played_tracks, remaining_tracks and
 * percent_complete. All three fields are primitives, so none can be null.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PlaylistProgressInfoDto {
    public final int tracksPlayed;
    public final int tracksRemaining;
    public final double completionPercent;

    public PlaylistProgressInfoDto(@Json(name = "played_tracks") int tracksPlayed, @Json(name = "remaining_tracks") int tracksRemaining, @Json(name = "percent_complete") double completionPercent) {
        this.tracksPlayed = tracksPlayed;
        this.tracksRemaining = tracksRemaining;
        this.completionPercent = completionPercent;
    }

    public PlaylistProgressInfoDto copy(@Json(name = "played_tracks") int tracksPlayed, @Json(name = "remaining_tracks") int tracksRemaining, @Json(name = "percent_complete") double completionPercent) {
        return new PlaylistProgressInfoDto(tracksPlayed, tracksRemaining, completionPercent);
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof PlaylistProgressInfoDto))
            return false;
        else {
            PlaylistProgressInfoDto that = (PlaylistProgressInfoDto) other;
            if (tracksPlayed != that.tracksPlayed)
                return false;
            else if (tracksRemaining != that.tracksRemaining)
                return false;
            else if (Double.compare(completionPercent, that.completionPercent) != 0)
                return false;
            else
                return true;
        }
    }

    public int hashCode() {
        // Folds the two counts with factor 31, then adds the double's bits folded down to 32 bits.
        // For example, played 2, remaining 3 and percent 0.0 give (2*31+3)*31 = 2015 plus 0, so
        // 2015.
        int hash = ( tracksPlayed * 31 + tracksRemaining ) * 31;
        long bits = Double.doubleToLongBits(completionPercent);
        return hash + (int) (bits ^ bits >>> 32);
    }

    public String toString() {
        StringBuilder stringbuilder = new StringBuilder("PlaylistProgressInfoDto(");
        stringbuilder.append("tracksPlayed=").append(tracksPlayed).append(", ");
        stringbuilder.append("tracksRemaining=").append(tracksRemaining).append(", ");
        stringbuilder.append("completionPercent=").append(completionPercent).append(')');
        return stringbuilder.toString();
    }
}
