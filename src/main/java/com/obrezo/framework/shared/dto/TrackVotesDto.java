/*
 * Immutable vote tally for a track: up and down counts plus two BloomFilterDto objects keyed
 * "who_upvoted" and "who_downvoted". Both filters are required, so the constructor and copy reject
 * null for them. equals, hashCode and toString cover all four fields.
 */
package com.obrezo.framework.shared.dto;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TrackVotesDto {

    public final int down;

    public final BloomFilterDto whoDownvoted;

    public final BloomFilterDto whoUpvoted;
    public final int up;

    public TrackVotesDto(int up, int down, @Json(name = "who_upvoted") BloomFilterDto whoUpvoted, @Json(name = "who_downvoted") BloomFilterDto whoDownvoted) {
        Intrinsics.checkNotNullParameter(whoUpvoted, "whoUpvoted");
        Intrinsics.checkNotNullParameter(whoDownvoted, "whoDownvoted");
        this.up = up;
        this.down = down;
        this.whoUpvoted = whoUpvoted;
        this.whoDownvoted = whoDownvoted;
    }

    /**
     * copy repeats the constructor's null checks before delegating, so a null filter fails with
     * the parameter's name before any object is built.
     */
    public final TrackVotesDto copy(int up, int down, @Json(name = "who_upvoted") BloomFilterDto whoUpvoted, @Json(name = "who_downvoted") BloomFilterDto whoDownvoted) {
        Intrinsics.checkNotNullParameter(whoUpvoted, "whoUpvoted");
        Intrinsics.checkNotNullParameter(whoDownvoted, "whoDownvoted");
        return new TrackVotesDto(up, down, whoUpvoted, whoDownvoted);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackVotesDto)) {
            return false;
        }
        TrackVotesDto trackVotesDto = (TrackVotesDto) obj;
        return this.up == trackVotesDto.up && this.down == trackVotesDto.down && Intrinsics.areEqual(this.whoUpvoted, trackVotesDto.whoUpvoted) && Intrinsics.areEqual(this.whoDownvoted, trackVotesDto.whoDownvoted);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in constructor order; e.g. up 2 and down 3 give (2*31+3)*31 = 2015
        // before the upvote filter's hash is added. Int overflow wraps silently.
        return this.whoDownvoted.hashCode() + ((this.whoUpvoted.hashCode() + (((this.up * 31) + this.down) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TrackVotesDto(up=" + this.up + ", down=" + this.down + ", whoUpvoted=" + this.whoUpvoted + ", whoDownvoted=" + this.whoDownvoted + ")";
    }
}
