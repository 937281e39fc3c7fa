/*
 * Immutable value describing a content quality level: numeric id, key, bitrate and name.
 * @JsonClass requests a generated Moshi adapter, and @Json maps kiloBitrate to kilo_bitrate.
 * equals, hashCode and toString cover all four fields, and copy rebuilds an instance with the same
 * null checks as the constructor.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.strings.StringBuilders;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ContentQualityDto {

    public final long id;

    public final String key;

    /**
     * Read from and written to JSON under the key kilo_bitrate.
     */
    public final long kiloBitrate;

    public final String name;

    /**
     * The two string parameters are checked for null before any field is set. The two long values
     * need no check.
     */
    public ContentQualityDto(long id, String key, @Json(name = "kilo_bitrate") long kiloBitrate, String name) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.key = key;
        this.kiloBitrate = kiloBitrate;
        this.name = name;
    }

    public final ContentQualityDto copy(long id, String key, @Json(name = "kilo_bitrate") long kiloBitrate, String name) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        return new ContentQualityDto(id, key, kiloBitrate, name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentQualityDto)) {
            return false;
        }
        ContentQualityDto contentQualityDto = (ContentQualityDto) obj;
        // The primitive id is compared first, so a mismatch returns false without touching the
        // strings.
        if (this.id != contentQualityDto.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, contentQualityDto.key)) {
            return false;
        }
        if (this.kiloBitrate != contentQualityDto.kiloBitrate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contentQualityDto.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        int combineHash = HashUtils.combineHash(((int) (idValue ^ (idValue >>> 32))) * 31, 31, this.key);
        long bitrateValue = this.kiloBitrate;
        // Each long is folded as Long.hashCode does. For kiloBitrate = 320, the upper 32 bits are
        // zero, so 320 is added to the running hash before the total is multiplied by 31 and
        // name's hash is added.
        return this.name.hashCode() + ((combineHash + ((int) (bitrateValue ^ (bitrateValue >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContentQualityDto(id=");
        builder.append(this.id);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", kiloBitrate=");
        builder.append(this.kiloBitrate);
        builder.append(", name=");
        return StringBuilders.appendAndBuild(builder, this.name, ")");
    }
}
