/*
 * Converts between JSON objects and ChannelDto using Moshi's streaming reader and writer. The
 * constructor fixes the ten JSON key names and resolves one delegate adapter per field type.
 * fromJson matches each incoming key to its index in that list and reads the value with the
 * matching delegate; only after the object closes does it check that the four required fields
 * arrived, then it builds the DTO. toJson writes the fields in the same key order. All fields are
 * final and set in the constructor.
 */
package com.obrezo.framework.shared.dto;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class ChannelDtoJsonAdapter extends JsonAdapter {

    /**
     * The position of each name here is the index selectName returns, and the switch in fromJson
     * is keyed on those positions. Reordering or inserting a name means renumbering every case.
     */
    public final Options options;

    /**
     * Requested for the primitive long type. nullableLongAdapter is the boxed Long adapter, which
     * Moshi makes null-safe, so it yields null for a JSON null.
     */
    public final JsonAdapter longAdapter;

    public final JsonAdapter nullableLongAdapter;

    public final JsonAdapter nullableStringAdapter;

    /**
     * Same String type as nullableStringAdapter. The difference lies in fromJson, which rejects a
     * null result from this one for key and name and stores results from the nullable one as they
     * are.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter imagesAdapter;

    public final JsonAdapter similarChannelsAdapter;

    public ChannelDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options =
                Options.of(
                        "id",
                        "key",
                        "name",
                        "images",
                        "assetId",
                        "assetUrl",
                        "channel_director",
                        "description",
                        "similar_channels",
                        "ad_dfp_unit_id");
        // An EmptySet of annotations requests the plain, unqualified adapter for each type. The
        // third argument names the field in Moshi's error messages.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "key");
        this.imagesAdapter =
                moshi.adapter(
                        Types.newParameterizedType(Map.class, String.class, String.class),
                        emptySet,
                        "images");
        this.nullableLongAdapter = moshi.adapter(Long.class, emptySet, "assetId");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "assetUrl");
        this.similarChannelsAdapter =
                moshi.adapter(
                        Types.newParameterizedType(List.class, SimilarChannelDto.class),
                        emptySet,
                        "similarChannels");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Long id = null;
        Long assetId = null;
        String adDfpUnitId = null;
        String key = null;
        String name = null;
        Map images = null;
        String assetUrl = null;
        String channelDirector = null;
        String description = null;
        List similarChannels = null;
        // Keys may arrive in any order. A key seen twice keeps the later value, and an unknown key
        // (index -1) has both its name and its value skipped so the reader stays aligned on the
        // next key.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            JsonAdapter stringAdapter = this.stringAdapter;
            JsonAdapter nullableStringAdapter = this.nullableStringAdapter;
            switch (selectName) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    id = (Long) this.longAdapter.fromJson(jsonReader);
                    // An explicit JSON null for a required field fails here through
                    // Util.unexpectedNull. A key that never appears fails after endObject through
                    // Util.missingProperty. Both throw JsonDataException, with different messages.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    key = (String) stringAdapter.fromJson(jsonReader);
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", jsonReader);
                    }
                    break;
                case 2:
                    name = (String) stringAdapter.fromJson(jsonReader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                    break;
                case 3:
                    images = (Map) this.imagesAdapter.fromJson(jsonReader);
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", jsonReader);
                    }
                    break;
                case 4:
                    // Optional fields accept JSON null and stay null when their key is absent, so
                    // they need no checks.
                    assetId = (Long) this.nullableLongAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    assetUrl = (String) nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    channelDirector = (String) nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    description = (String) nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    similarChannels = (List) this.similarChannelsAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    adDfpUnitId = (String) nullableStringAdapter.fromJson(jsonReader);
                    break;
            }
        }
        // Required fields are checked in the order id, key, name, images, so when several are
        // missing only the first is reported; for {"key":"k","name":"n"} the error names id.
        jsonReader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        long longValue = id.longValue();
        if (key == null) {
            throw Util.missingProperty("key", "key", jsonReader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        // The constructor is reached only when images is non-null, which matches ChannelDto's own
        // check.
        if (images != null) {
            return new ChannelDto(
                    longValue, key, name, images, assetId, assetUrl, channelDirector, description, similarChannels, adDfpUnitId);
        }
        throw Util.missingProperty("images", "images", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ChannelDto channelDto = (ChannelDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is refused instead of being written as JSON null; callers that need nulls
        // use the nullSafe() wrapper the message mentions.
        if (channelDto == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written, including the nullable ones, under the same names fromJson
        // matches. A null value goes through the nullable delegates, and when serializeNulls is
        // off the writer drops both that key and the null.
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // The primitive id is boxed with Long.valueOf because the delegate takes an Object.
        this.longAdapter.toJson(jsonWriter, Long.valueOf(channelDto.id));
        jsonWriter.name("key");
        JsonAdapter stringAdapter = this.stringAdapter;
        stringAdapter.toJson(jsonWriter, channelDto.key);
        jsonWriter.name("name");
        stringAdapter.toJson(jsonWriter, channelDto.name);
        jsonWriter.name("images");
        this.imagesAdapter.toJson(jsonWriter, channelDto.images);
        jsonWriter.name("assetId");
        this.nullableLongAdapter.toJson(jsonWriter, channelDto.assetId);
        jsonWriter.name("assetUrl");
        JsonAdapter nullableStringAdapter = this.nullableStringAdapter;
        nullableStringAdapter.toJson(jsonWriter, channelDto.assetUrl);
        jsonWriter.name("channel_director");
        nullableStringAdapter.toJson(jsonWriter, channelDto.channelDirector);
        jsonWriter.name("description");
        nullableStringAdapter.toJson(jsonWriter, channelDto.description);
        jsonWriter.name("similar_channels");
        this.similarChannelsAdapter.toJson(jsonWriter, channelDto.similarChannels);
        jsonWriter.name("ad_dfp_unit_id");
        nullableStringAdapter.toJson(jsonWriter, channelDto.adDfpUnitId);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return HashUtils.buildString(
                32, "GeneratedJsonAdapter(ChannelDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
