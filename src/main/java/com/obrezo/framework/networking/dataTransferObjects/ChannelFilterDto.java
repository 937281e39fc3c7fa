/*
 * Value type for a channel filter holding two flags, a name, a key and a list of ChannelDto
 * entries. Its equals, hashCode and toString cover all five fields, and its annotation asks Moshi
 * to generate a JSON adapter.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.JsonClass;

import app.coroutines2.HashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.core2.CodeUtils;
import com.obrezo.framework.shared.dto.ChannelDto;

@JsonClass(generateAdapter = true)
public final class ChannelFilterDto {

    public final boolean display;

    public final boolean meta;

    public final String name;

    public final String key;

    public final List<ChannelDto> channels;

    public ChannelFilterDto(boolean display, boolean meta, String name, String key, List channels) {
        this.display = display;
        this.meta = meta;
        this.name = name;
        this.key = key;
        this.channels = channels;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelFilterDto)) {
            return false;
        }
        ChannelFilterDto channelFilterDto = (ChannelFilterDto) obj;
        if (this.display != channelFilterDto.display) {
            return false;
        }
        if (this.meta != channelFilterDto.meta) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, channelFilterDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, channelFilterDto.key)) {
            return false;
        }
        if (Intrinsics.areEqual(this.channels, channelFilterDto.channels)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Each boolean becomes 1231 or 1237, as Boolean.hashCode does. With display true and meta
        // false, the start is (1231 * 31 + 1237) * 31 = 1221338, which is then passed with name,
        // and then key, through HashUtils.combineHash.
        int hash = HashUtils.combineHash(HashUtils.combineHash((((this.display ? 1231 : 1237) * 31) + (this.meta ? 1231 : 1237)) * 31, 31, this.name), 31, this.key);
        // channels is dereferenced here, so it must not be null for hashCode to succeed.
        return this.channels.hashCode() + hash;
    }

    public final String toString() {
        return CodeUtils.appendList(new StringBuilder("ChannelFilterDto(display=").append(this.display).append(", meta=").append(this.meta).append(", name=").append(this.name).append(", key=").append(this.key).append(", channels="), this.channels, ")");
    }
}
