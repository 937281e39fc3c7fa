/*
 * Immutable value holding a channel filter: two flags, a name, a key, and a list of channel ids.
 * @JsonClass requests a generated Moshi adapter, and the @Json annotation maps channelIds to the
 * JSON key channel_ids. equals, hashCode and toString all cover the five fields, so instances with
 * equal values, including equal id lists, compare equal and hash alike.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import app.coroutines2.HashUtils;

import app.core2.CodeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ChannelFilterShallowDto {

    public final boolean display;

    public final boolean meta;

    public final String name;

    public final String key;

    /**
     * The list is stored exactly as passed in. A caller that later mutates it also changes this
     * object's equals, hashCode and toString results.
     */
    public final List channelIds;

    public ChannelFilterShallowDto(boolean display, boolean meta, String name, String key, @Json(name = "channel_ids") List<Long> channelIds) {
        // The null checks throw before any field is assigned, so a null name, key or list never
        // produces an object.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        this.display = display;
        this.meta = meta;
        this.name = name;
        this.key = key;
        this.channelIds = channelIds;
    }

    /**
     * copy has no defaults, so callers must pass the current value of every field they want to
     * keep.
     */
    public final ChannelFilterShallowDto copy(boolean display, boolean meta, String name, String key, @Json(name = "channel_ids") List<Long> channelIds) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        return new ChannelFilterShallowDto(display, meta, name, key, channelIds);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelFilterShallowDto)) {
            return false;
        }
        ChannelFilterShallowDto channelFilterShallowDto = (ChannelFilterShallowDto) obj;
        // Primitive flags are compared first, so a differing flag returns false before any string
        // or list comparison.
        if (this.display != channelFilterShallowDto.display || this.meta != channelFilterShallowDto.meta) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, channelFilterShallowDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, channelFilterShallowDto.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelIds, channelFilterShallowDto.channelIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes Java's Boolean gives to true and false. For
        // display=true and meta=false, the seed is (1231*31 + 1237)*31 = 1,221,338, before name,
        // key and the id list are mixed in.
        return this.channelIds.hashCode() + HashUtils.combineHash(HashUtils.combineHash((((this.display ? 1231 : 1237) * 31) + (this.meta ? 1231 : 1237)) * 31, 31, this.name), 31, this.key);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChannelFilterShallowDto(display=");
        builder.append(this.display);
        builder.append(", meta=");
        builder.append(this.meta);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", channelIds=");
        return CodeUtils.appendList(builder, this.channelIds, ")");
    }
}
