/*
 * Maps a JSON object with the required numeric keys channel_id and position to FollowedChannelDto,
 * and back. fromJson gathers both values into nullable locals and skips unknown keys. It rejects
 * explicit nulls as they are read and missing keys once the object closes, then calls the two-long
 * constructor. toJson always writes both keys, channel_id first.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class FollowedChannelDtoJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter longAdapter;

    public FollowedChannelDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is channel_id and index 1 is position, matching the case labels in fromJson.
        this.options = Options.of("channel_id", "position");
        // One long adapter is shared by both fields.
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "channelId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean "not yet seen"; the constructor call at the end unboxes them
        // and is reached only after both presence checks pass.
        Long channelId = null;
        Long position = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unrecognised names return -1 and are skipped together with their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    channelId = (Long) this.longAdapter.fromJson(reader);
                    if (channelId == null) {
                        throw Util.unexpectedNull("channelId", "channel_id", reader);
                    }
                    break;
                case 1:
                    position = (Long) this.longAdapter.fromJson(reader);
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Presence checks run in declaration order, so an input missing both keys reports
        // channel_id.
        if (channelId == null) {
            throw Util.missingProperty("channelId", "channel_id", reader);
        }

        if (position == null) {
            throw Util.missingProperty("position", "position", reader);
        }

        return new FollowedChannelDto(channelId, position);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FollowedChannelDto followedChannelDto = (FollowedChannelDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null DTOs are refused; wrap the adapter with nullSafe() to write JSON null instead.
        if (followedChannelDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("channel_id");
        this.longAdapter.toJson(writer, followedChannelDto.channelId);
        writer.name("position");
        this.longAdapter.toJson(writer, followedChannelDto.position);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String adapterToString = HashUtils.adapterToString(40, "GeneratedJsonAdapter(FollowedChannelDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return adapterToString;
    }

}
