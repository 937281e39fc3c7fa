package com.obrezo.framework.shared.dto;

import Sd.k_2;

import kd.o_2;
import kd.s_2;

/**
 * Vote counts for one track, plus two bloom filters for who upvoted and who downvoted; both
 * filters must be non-null.
 */
@s_2(generateAdapter = true)
public final class TrackVotesDto {

    public final int down;

    public final BloomFilterDto whoDownvoted;

    public final BloomFilterDto whoUpvoted;
    public final int up;

    /**
     * The JSON keys for the filters are snake_case; the field names up and down match their JSON
     * keys.
     */
    public TrackVotesDto(int up, int down, @o_2(name = "who_upvoted") BloomFilterDto whoUpvoted, @o_2(name = "who_downvoted") BloomFilterDto whoDownvoted) {
        k_2.f(whoUpvoted, "whoUpvoted");
        k_2.f(whoDownvoted, "whoDownvoted");
        this.up = up;
        this.down = down;
        this.whoUpvoted = whoUpvoted;
        this.whoDownvoted = whoDownvoted;
    }

    public final TrackVotesDto copy(int up, int down, @o_2(name = "who_upvoted") BloomFilterDto whoUpvoted, @o_2(name = "who_downvoted") BloomFilterDto whoDownvoted) {
        k_2.f(whoUpvoted, "whoUpvoted");
        k_2.f(whoDownvoted, "whoDownvoted");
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
        return this.up == trackVotesDto.up && this.down == trackVotesDto.down && k_2.a(this.whoUpvoted, trackVotesDto.whoUpvoted) && k_2.a(this.whoDownvoted, trackVotesDto.whoDownvoted);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order up, down, whoUpvoted, whoDownvoted, each step
        // times 31, so reordering changes the hash.
        return this.whoDownvoted.hashCode() + ((this.whoUpvoted.hashCode() + (((this.up * 31) + this.down) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TrackVotesDto(up=" + this.up + ", down=" + this.down + ", whoUpvoted=" + this.whoUpvoted + ", whoDownvoted=" + this.whoDownvoted + ")";
    }
}
