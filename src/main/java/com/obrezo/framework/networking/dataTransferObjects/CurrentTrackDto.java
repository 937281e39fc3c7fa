/*
 * Immutable value pairing a channel, identified by numeric id and string key, with a track. @Json
 * maps the fields to channel_id, channel_key and track for a generated Moshi adapter. channelKey
 * must be non-null, while track has no null check, and equals, hashCode and toString all handle a
 * null track.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CurrentTrackDto {

    public final long channelId;

    public final String channelKey;

    /**
     * Only this field accepts null: equals compares it with Intrinsics.areEqual, hashCode uses 0
     * for it, and toString prints "null".
     */
    public final TrackDto track;

    /**
     * channelKey is checked before any assignment, so a null key throws and no object is created.
     */
    public CurrentTrackDto(@Json(name = "channel_id") long channelId, @Json(name = "channel_key") String channelKey, @Json(name = "track") TrackDto track) {
        Intrinsics.checkNotNullParameter(channelKey, "channelKey");
        this.channelId = channelId;
        this.channelKey = channelKey;
        this.track = track;
    }

    public final CurrentTrackDto copy(@Json(name = "channel_id") long channelId, @Json(name = "channel_key") String channelKey, @Json(name = "track") TrackDto track) {
        Intrinsics.checkNotNullParameter(channelKey, "channelKey");
        return new CurrentTrackDto(channelId, channelKey, track);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentTrackDto)) {
            return false;
        }
        CurrentTrackDto currentTrackDto = (CurrentTrackDto) obj;
        if (this.channelId != currentTrackDto.channelId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelKey, currentTrackDto.channelKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.track, currentTrackDto.track)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long channelIdValue = this.channelId;
        // The channel id is folded as Long.hashCode does. For channelId = 7, that gives 7, times
        // 31 = 217, before the key is mixed in.
        int combineHash = HashUtils.combineHash(((int) (channelIdValue ^ (channelIdValue >>> 32))) * 31, 31, this.channelKey);
        TrackDto trackDto = this.track;
        return combineHash + (trackDto == null ? 0 : trackDto.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints a null track as "track=null" rather than throwing.
        return "CurrentTrackDto(channelId=" + this.channelId + ", channelKey=" + this.channelKey + ", track=" + this.track + ")";
    }
}
