/*
 * Converts between JSON objects and CuratorDto using Moshi's streaming API. The constructor fixes
 * eight key names and obtains four delegate adapters, for long, String, boolean and the image map,
 * which are shared by fields of the same type. fromJson records values by key index, and after the
 * object closes it requires seven of the eight properties, leaving only images optional. toJson
 * writes all eight keys in the same order.
 */
package com.obrezo.framework.shared.dto;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class CuratorDtoJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter longAdapter;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter booleanAdapter;

    public final JsonAdapter imagesAdapter;

    public CuratorDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order here is the case order in fromJson, from 0 for id through 7 for images;
        // inserting or reordering a name means renumbering the cases.
        this.options =
                Options.of(
                        "id", "slug", "name", "bio", "official", "play_count", "playlists_count", "images");
        EmptySet emptySet = EmptySet.INSTANCE;
        // One adapter for the primitive long type serves id, play_count and playlists_count.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "slug");
        // Requested for primitive boolean, because official is a required field with no null
        // state.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "official");
        this.imagesAdapter =
                moshi.adapter(
                        Types.newParameterizedType(Map.class, String.class, String.class),
                        emptySet,
                        "images");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Long id = null;
        String slug = null;
        String name = null;
        String bio = null;
        // Boxed holders, so null means the key has not been seen yet. They are unboxed only after
        // the missing-property checks pass.
        Boolean official = null;
        Long playCount = null;
        Long playlistsCount = null;
        Map images = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            JsonAdapter stringAdapter = this.stringAdapter;
            switch (selectName) {
                // An unknown key has both its name and its value skipped, so the reader moves on
                // to the next key; a repeated known key overwrites the earlier value.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    id = (Long) this.longAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    slug = (String) stringAdapter.fromJson(jsonReader);
                    if (slug == null) {
                        throw Util.unexpectedNull("slug", "slug", jsonReader);
                    }
                    break;
                case 2:
                    name = (String) stringAdapter.fromJson(jsonReader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                    break;
                case 3:
                    bio = (String) stringAdapter.fromJson(jsonReader);
                    if (bio == null) {
                        throw Util.unexpectedNull("bio", "bio", jsonReader);
                    }
                    break;
                case 4:
                    official = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (official == null) {
                        throw Util.unexpectedNull("official", "official", jsonReader);
                    }
                    break;
                case 5:
                    playCount = (Long) this.longAdapter.fromJson(jsonReader);
                    if (playCount == null) {
                        // The first argument is the property name and the second is the JSON key,
                        // so the error shows both playCount and play_count.
                        throw Util.unexpectedNull("playCount", "play_count", jsonReader);
                    }
                    break;
                case 6:
                    playlistsCount = (Long) this.longAdapter.fromJson(jsonReader);
                    if (playlistsCount == null) {
                        throw Util.unexpectedNull("playlistsCount", "playlists_count", jsonReader);
                    }
                    break;
                case 7:
                    // images is the only field that accepts a JSON null or an absent key without
                    // error.
                    images = (Map) this.imagesAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Missing properties are reported in the order id, slug, name, bio, official, play_count,
        // playlists_count, so an object holding only {"id":1} fails naming slug.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        long longValue = id.longValue();
        if (slug == null) {
            throw Util.missingProperty("slug", "slug", jsonReader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        if (bio == null) {
            throw Util.missingProperty("bio", "bio", jsonReader);
        }
        if (official == null) {
            throw Util.missingProperty("official", "official", jsonReader);
        }
        boolean booleanValue = official.booleanValue();
        if (playCount == null) {
            throw Util.missingProperty("playCount", "play_count", jsonReader);
        }
        long longValue2 = playCount.longValue();
        // The last required value is checked inline before construction. The throw below is
        // reached only when playlists_count never appeared.
        if (playlistsCount != null) {
            return new CuratorDto(
                    longValue, slug, name, bio, booleanValue, longValue2, playlistsCount.longValue(), images);
        }
        throw Util.missingProperty("playlistsCount", "playlists_count", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        CuratorDto curatorDto = (CuratorDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO is refused instead of being written as JSON null; nullSafe() is the way to
        // allow nulls.
        if (curatorDto == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        JsonAdapter longAdapter = this.longAdapter;
        // Primitive fields are boxed with Long.valueOf and Boolean.valueOf to pass through the
        // Object-typed delegates.
        longAdapter.toJson(jsonWriter, Long.valueOf(curatorDto.id));
        jsonWriter.name("slug");
        JsonAdapter stringAdapter = this.stringAdapter;
        stringAdapter.toJson(jsonWriter, curatorDto.slug);
        jsonWriter.name("name");
        stringAdapter.toJson(jsonWriter, curatorDto.name);
        jsonWriter.name("bio");
        stringAdapter.toJson(jsonWriter, curatorDto.bio);
        jsonWriter.name("official");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(curatorDto.official));
        jsonWriter.name("play_count");
        longAdapter.toJson(jsonWriter, Long.valueOf(curatorDto.playCount));
        jsonWriter.name("playlists_count");
        longAdapter.toJson(jsonWriter, Long.valueOf(curatorDto.playlistsCount));
        // images is written last. When it is null the map adapter writes a JSON null, which the
        // writer drops unless it serializes nulls.
        jsonWriter.name("images");
        this.imagesAdapter.toJson(jsonWriter, curatorDto.images);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return HashUtils.buildString(
                32, "GeneratedJsonAdapter(CuratorDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
