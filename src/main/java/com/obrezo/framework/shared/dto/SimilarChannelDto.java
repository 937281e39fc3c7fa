/*
 * Immutable value holding one channel id read from the "similar_channel_id" JSON key; the
 * companion adapter builds it, and equality, hashing and printing all depend on that single long
 * alone.
 */
package com.obrezo.framework.shared.dto;

import app.coroutines2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SimilarChannelDto {

    public final long similarChannelId;

    public SimilarChannelDto(@Json(name = "similar_channel_id") long similarChannelId) {
        this.similarChannelId = similarChannelId;
    }

    public final SimilarChannelDto copy(@Json(name = "similar_channel_id") long similarChannelId) {
        return new SimilarChannelDto(similarChannelId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SimilarChannelDto) && this.similarChannelId == ((SimilarChannelDto) obj).similarChannelId;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32, as Long.hashCode does; e.g. 2^32 + 1 shifted
        // gives 1, XOR leaves 2^32, whose low 32 bits are 0, so it hashes to 0.
        long value = this.similarChannelId;
        return ((int) (value ^ (value >>> 32))) + 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SimilarChannelDto(similarChannelId=");
        return HashUtils.appendLongAndEnd(this.similarChannelId, ")", builder);
    }
}
