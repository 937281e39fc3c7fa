/*
 * Wraps one ChannelDto as the row type of the ChannelPlayerContextInfoEntity table.
 * PlayerContextInsertAdapter writes it as JSON and LoadPlayerContextAction reads it back.
 * Equality, hash and text form use only channelDto and ignore the inherited id.
 */
package app.contentsync;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.framework.shared.dto.ChannelDto;

import json.JsonBuilder;

public final class ChannelPlayerContextInfoEntity extends JsonBuilder {
    public final ChannelDto channelDto;

    public ChannelPlayerContextInfoEntity(ChannelDto channelDto) {
        super(2);
        this.channelDto = channelDto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelPlayerContextInfoEntity)) {
            return false;
        }
        if (Intrinsics.areEqual(this.channelDto, ((ChannelPlayerContextInfoEntity) obj).channelDto)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constructor does not null-check channelDto, so a null value makes hashCode throw
        // NullPointerException while equals still works.
        return this.channelDto.hashCode();
    }

    @Override
    public final String toString() {
        return "ChannelPlayerContextInfoEntity(channelDto=" + this.channelDto + ")";
    }
}
