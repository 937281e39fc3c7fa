/*
 * Converts between CurrentTrackDto instances and JSON objects with the keys channel_id,
 * channel_key and track, as a Moshi JsonAdapter. The constructor gets one delegate adapter per
 * field from the given Moshi. fromJson and toJson route each value through those delegates, using
 * the key's position in the options table. Reading requires channel_id and channel_key to be
 * present and non-null, while track may be absent or null, and unknown keys are skipped. Writing
 * emits all three keys in a fixed order and refuses a null value.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class CurrentTrackDtoJsonAdapter extends JsonAdapter {
    /**
     * Key table matched by selectName; each name's index (0, 1, 2) is what the branches in
     * fromJson test, so reordering it means renumbering those branches.
     */
    public final Options options;
    public final JsonAdapter channelIdAdapter;
    public final JsonAdapter channelKeyAdapter;
    public final JsonAdapter trackAdapter;

    public CurrentTrackDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("channel_id", "channel_key", "track");
        this.channelIdAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "channelId");
        this.channelKeyAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "channelKey");
        this.trackAdapter = moshi.adapter(TrackDto.class, EmptySet.INSTANCE, "track");
    }

    public String toString() {
        return HashUtils.buildString(37, "GeneratedJsonAdapter(CurrentTrackDto)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The boxed holders start null, so a null after the loop means the key never appeared; a
        // repeated key simply overwrites the earlier value.
        Long l = null;
        String str = null;
        TrackDto trackDto = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                Object fromJson = this.channelIdAdapter.fromJson(reader);
                // A channel_id that is present but null fails at once, naming both the field and
                // the JSON key, which keeps it distinct from the missing-key error after the loop.
                if (fromJson == null) {
                    throw Util.unexpectedNull("channelId", "channel_id", reader);
                }
                l = (Long) fromJson;
            } else if (selectName == 1) {
                String str2 = (String) this.channelKeyAdapter.fromJson(reader);
                if (str2 == null) {
                    throw Util.unexpectedNull("channelKey", "channel_key", reader);
                }
                str = str2;
            } else if (selectName == 2) {
                // track gets no null check, so a null or absent track yields a CurrentTrackDto
                // whose track is null.
                trackDto = (TrackDto) this.trackAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // channel_id is checked before channel_key, so when both are missing the error names
        // channel_id.
        if (l == null) {
            throw Util.missingProperty("channelId", "channel_id", reader);
        }
        long longValue = l.longValue();
        if (str != null) {
            return new CurrentTrackDto(longValue, str, trackDto);
        }
        throw Util.missingProperty("channelKey", "channel_key", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        CurrentTrackDto currentTrackDto = (CurrentTrackDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws rather than being written as JSON null; the message points callers
        // to nullSafe().
        if (currentTrackDto != null) {
            writer.beginObject();
            writer.name("channel_id");
            this.channelIdAdapter.toJson(writer, Long.valueOf(currentTrackDto.channelId));
            writer.name("channel_key");
            this.channelKeyAdapter.toJson(writer, currentTrackDto.channelKey);
            writer.name("track");
            this.trackAdapter.toJson(writer, currentTrackDto.track);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
