/*
 * A value object that pairs a channel id with a position, both primitive longs, with
 * field-by-field equals and hashCode. The JSON name channel_id is declared on the constructor and
 * copy parameters; position keeps its own name.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import app.coroutines2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class FollowedChannelDto {

    public final long channelId;
    public final long position;

    public FollowedChannelDto(@Json(name = "channel_id") long channelId, long position) {
        this.channelId = channelId;
        this.position = position;
    }

    /**
     * Returns a new instance instead of changing this one, because both fields are final.
     */
    public final FollowedChannelDto copy(@Json(name = "channel_id") long channelId, long position) {
        return new FollowedChannelDto(channelId, position);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FollowedChannelDto(channelId=").append(this.channelId).append(", position=");
        return HashUtils.appendLongAndEnd(this.position, ")", builder);
    }

    @Override
    public final int hashCode() {
        // Folds each long into an int by XOR of its high and low halves, then combines them as
        // 31*a+b; e.g. channelId 1 and position 2 give 1*31+2 = 33.
        return (int) (this.channelId ^ this.channelId >>> 32) * 31 + (int) (this.position ^ this.position >>> 32);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise both fields must match.
        if (this != other) {
            if (!(other instanceof FollowedChannelDto)) {
                return false;
            }

            FollowedChannelDto followedChannelDto = (FollowedChannelDto) other;
            if (this.channelId != followedChannelDto.channelId) {
                return false;
            }
            if (this.position != followedChannelDto.position) {
                return false;
            }
        }

        return true;
    }

}
