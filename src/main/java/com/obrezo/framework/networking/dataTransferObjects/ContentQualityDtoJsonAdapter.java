/*
 * Converts between JSON objects and ContentQualityDto values using Moshi. A long adapter serves
 * both id and kilo_bitrate, and a String adapter serves both key and name. fromJson gathers values
 * into nullable locals, then checks after the closing brace that all four are present. toJson
 * writes the same four keys in fixed order.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class ContentQualityDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter longAdapter;
    /**
     * selectName returns the index of a matched key (0 to 3) or -1. Indices 0 and 2 go to the long
     * adapter and 1 and 3 to the string adapter, so the order here must stay in step with the
     * branches.
     */
    public final Options options = Options.of("id", "key", "kilo_bitrate", "name");
    public final JsonAdapter stringAdapter;

    public ContentQualityDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        // Requested under the name "key", this adapter also reads and writes name.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "key");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginObject fails unless the next token opens an object, so arrays and null are rejected
        // up front.
        reader.beginObject();
        Long id = null;
        String key = null;
        // Both numbers are boxed so that null can mean "not seen yet", which a primitive long with
        // value 0 could not express.
        Long kiloBitrate = null;
        String name = null;
        // A repeated key overwrites the earlier value, since each branch reassigns its local.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter jsonAdapter = this.longAdapter;
                if (selectName != 0) {
                    JsonAdapter stringJsonAdapter = this.stringAdapter;
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                continue;
                            } else {
                                name = (String) stringJsonAdapter.fromJson(reader);
                                if (name == null) {
                                    throw Util.unexpectedNull("name", "name", reader);
                                }
                            }
                        } else {
                            kiloBitrate = (Long) jsonAdapter.fromJson(reader);
                            if (kiloBitrate == null) {
                                // The error names both the field kiloBitrate and the JSON key
                                // kilo_bitrate.
                                throw Util.unexpectedNull("kiloBitrate", "kilo_bitrate", reader);
                            }
                        }
                    } else {
                        key = (String) stringJsonAdapter.fromJson(reader);
                        if (key == null) {
                            throw Util.unexpectedNull("key", "key", reader);
                        }
                    }
                } else {
                    id = (Long) jsonAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                // Unknown property: skip its name and value
                reader.skipName();
                reader.skipValue();
            }
        }
        // Presence checks run after the closing brace, in declaration order. So {"name":"n"}
        // reports id as missing, not kilo_bitrate.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long idValue = id.longValue();
        if (key == null) {
            throw Util.missingProperty("key", "key", reader);
        }
        if (kiloBitrate == null) {
            throw Util.missingProperty("kiloBitrate", "kilo_bitrate", reader);
        }
        // Unboxing runs only after the null check, so an absent bitrate reports a missing property
        // rather than a NullPointerException.
        long kiloBitrateValue = kiloBitrate.longValue();
        if (name != null) {
            return new ContentQualityDto(idValue, key, kiloBitrateValue, name);
        }
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public final String toString() {
        // The 39 equals the character count of "GeneratedJsonAdapter(ContentQualityDto)".
        return HashUtils.buildString(39, "GeneratedJsonAdapter(ContentQualityDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // A wrong argument type fails at this cast, while null passes and reaches the exception at
        // the end.
        ContentQualityDto contentQualityDto = (ContentQualityDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (contentQualityDto != null) {
            writer.beginObject();
            writer.name("id");
            // One long adapter writes both id and kilo_bitrate, boxing each value with
            // Long.valueOf.
            JsonAdapter jsonAdapter = this.longAdapter;
            jsonAdapter.toJson(writer, Long.valueOf(contentQualityDto.id));
            writer.name("key");
            this.stringAdapter.toJson(writer, contentQualityDto.key);
            writer.name("kilo_bitrate");
            jsonAdapter.toJson(writer, Long.valueOf(contentQualityDto.kiloBitrate));
            writer.name("name");
            this.stringAdapter.toJson(writer, contentQualityDto.name);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
