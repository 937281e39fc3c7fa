/*
 * Value type for three feature-event flags read from the JSON keys first_time_skip,
 * first_time_live_show_skip and first_time_votedown. @Json on the constructor parameters maps each
 * key onto a clearer field name. equals compares the three booleans directly, and hashCode folds
 * them using Boolean's own hash values.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.mbridge.msdk.d.c_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FeatureEventsDto {
    public final boolean hasDislikedATrack;
    public final boolean hasSkippedAShow;
    public final boolean hasSkippedATrack;

    /**
     * The parameter order is skip, then show skip, then votedown, which differs from the field
     * declaration order above, so positional callers must follow this order.
     */
    public FeatureEventsDto(@Json(name = "first_time_skip") boolean hasSkippedATrack,
                            @Json(name = "first_time_live_show_skip") boolean hasSkippedAShow,
                            @Json(name = "first_time_votedown") boolean hasDislikedATrack) {
        this.hasSkippedATrack = hasSkippedATrack;
        this.hasSkippedAShow = hasSkippedAShow;
        this.hasDislikedATrack = hasDislikedATrack;
    }

    public final FeatureEventsDto copy(@Json(name = "first_time_skip") boolean hasSkippedATrack,
                                       @Json(name = "first_time_live_show_skip") boolean hasSkippedAShow,
                                       @Json(name = "first_time_votedown") boolean hasDislikedATrack) {
        return new FeatureEventsDto(hasSkippedATrack, hasSkippedAShow, hasDislikedATrack);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureEventsDto)) {
            return false;
        }
        FeatureEventsDto featureEventsDto = (FeatureEventsDto) obj;
        return this.hasSkippedATrack == featureEventsDto.hasSkippedATrack && this.hasSkippedAShow == featureEventsDto.hasSkippedAShow && this.hasDislikedATrack == featureEventsDto.hasDislikedATrack;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false. With all three
        // flags false, the result is (1237 * 31 + 1237) * 31 + 1237 = 1228341.
        return ((((this.hasSkippedATrack ? 1231 : 1237) * 31) + (this.hasSkippedAShow ? 1231 : 1237)) * 31) + (this.hasDislikedATrack ? 1231 : 1237);
    }

    public String toString() {
        return c_2.n(new StringBuilder("FeatureEventsDto(hasSkippedATrack=").append(this.hasSkippedATrack).append(", hasSkippedAShow=").append(this.hasSkippedAShow).append(", hasDislikedATrack="), this.hasDislikedATrack, ")");
    }
}
