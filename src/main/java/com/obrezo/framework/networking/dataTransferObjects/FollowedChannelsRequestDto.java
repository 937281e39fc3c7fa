/*
 * Wraps the list of followed channels sent under the JSON key favorites, with equals and hashCode
 * delegating to that list.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import app.core2.CodeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class FollowedChannelsRequestDto {

    /**
     * Never null, as enforced by the constructor and by copy; the reference passed in is stored
     * directly.
     */
    public final List followedChannels;

    public FollowedChannelsRequestDto(@Json(name = "favorites") List<FollowedChannelDto> followedChannels) {
        // Throws at construction if the list is null, so hashCode below can call into the list
        // without a check.
        Intrinsics.checkNotNullParameter(followedChannels, "followedChannels");
        this.followedChannels = followedChannels;
    }

    public final FollowedChannelsRequestDto copy(@Json(name = "favorites") List<FollowedChannelDto> followedChannels) {
        Intrinsics.checkNotNullParameter(followedChannels, "followedChannels");
        return new FollowedChannelsRequestDto(followedChannels);
    }

    @Override
    public final String toString() {
        return CodeUtils.appendList(new StringBuilder("FollowedChannelsRequestDto(followedChannels="), this.followedChannels, ")");
    }

    @Override
    public final int hashCode() {
        // Delegates to List.hashCode, so lists with equal elements in the same order give equal
        // hashes, consistent with equals.
        return this.followedChannels.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FollowedChannelsRequestDto)) {
                return false;
            }

            FollowedChannelsRequestDto requestDto = (FollowedChannelsRequestDto) other;
            // List equality is element by element and depends on order, so the same channels in a
            // different order are not equal.
            if (!Intrinsics.areEqual(this.followedChannels, requestDto.followedChannels)) {
                return false;
            }
        }

        return true;
    }

}
