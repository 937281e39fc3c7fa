/*
 * Converts between a JSON object and SimilarChannelDto using Moshi's streaming reader and writer.
 * The constructor prepares the key table and a long adapter once. fromJson scans the object's keys
 * against that table, ignores unknown ones and demands that "similar_channel_id" be present and
 * non-null, while toJson writes that one key back.
 */
package com.obrezo.framework.shared.dto;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class SimilarChannelDtoJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter longAdapter;

    public SimilarChannelDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Options pre-encodes the key list so selectName can return a key's index (0 here) or -1
        // without allocating strings.
        Options options = Options.of("similar_channel_id");
        this.options = options;
        JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "similarChannelId");
        this.longAdapter = adapter;
    }

    @Override
    public final Object fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long similarChannelId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are skipped name and value together so the reader stays aligned on the
            // next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // A repeated key overwrites the earlier value; the last one wins.
                similarChannelId = (Long) this.longAdapter.fromJson(reader);
                if (similarChannelId == null) {
                    throw Util.unexpectedNull("similarChannelId", "similar_channel_id", reader);
                }
            }
        }
        reader.endObject();
        // Presence is checked only after endObject, so a missing key is reported once the whole
        // object has been consumed; the exception names both the property and its JSON key.
        if (similarChannelId != null) {
            return new SimilarChannelDto(similarChannelId.longValue());
        }
        throw Util.missingProperty("similarChannelId", "similar_channel_id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        SimilarChannelDto similarChannelDto = (SimilarChannelDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (similarChannelDto != null) {
            writer.beginObject();
            writer.name("similar_channel_id");
            this.longAdapter.toJson(writer, Long.valueOf(similarChannelDto.similarChannelId));
            writer.endObject();
            return;
        }
        // A null value is rejected rather than written as JSON null; callers needing that must
        // wrap the adapter with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return HashUtils.buildString(39, "GeneratedJsonAdapter(SimilarChannelDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
