/*
 * Serialises FollowedChannelsRequestDto as {"favorites": [...]}, handing the array elements to a
 * list adapter that Moshi builds from the parameterised element type. fromJson requires favorites
 * to be present and non-null and ignores any other keys. toJson writes only that one key.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class FollowedChannelsRequestDtoJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter listAdapter;

    public FollowedChannelsRequestDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("favorites");
        // The parameterised List<FollowedChannelDto> type makes Moshi read each array element as a
        // FollowedChannelDto instead of an untyped value.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, FollowedChannelDto.class), EmptySet.INSTANCE, "followedChannels");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List followedChannels = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An empty array is accepted and yields an empty list; only a JSON null is
                    // refused.
                    followedChannels = (List) this.listAdapter.fromJson(reader);
                    if (followedChannels == null) {
                        throw Util.unexpectedNull("followedChannels", "favorites", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // An object with no favorites key at all fails here, after the whole object has been
        // consumed.
        if (followedChannels == null) {
            throw Util.missingProperty("followedChannels", "favorites", reader);
        }

        return new FollowedChannelsRequestDto(followedChannels);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FollowedChannelsRequestDto requestDto = (FollowedChannelsRequestDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null requests are refused; wrap the adapter with nullSafe() to write JSON null.
        if (requestDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("favorites");
        this.listAdapter.toJson(writer, requestDto.followedChannels);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String adapterToString = HashUtils.adapterToString(48, "GeneratedJsonAdapter(FollowedChannelsRequestDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return adapterToString;
    }

}
