package com.obrezo.framework.shared.dto;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

/**
 * Reads and writes PlaylistDto as a JSON object; only "id" is required.
 */
public final class PlaylistDtoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter longAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter nullableCuratorDtoAdapter;
    public final JsonAdapter nullableLongAdapter;
    public final JsonAdapter nullableIntAdapter;
    public final JsonAdapter nullableFloatAdapter;
    public final JsonAdapter nullableListOfTagDtoAdapter;
    public final JsonAdapter nullableMapOfStringStringAdapter;

    public PlaylistDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name is the case number below, and these are the JSON names from
        // the constructor annotations, not the field names.
        this.options = Options.of("id", "name", "slug", "curator", "description", "duration", "follow_count", "track_count", "length", "play_count", "popularity", "tags", "images");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // The primitive long adapter rejects JSON null, unlike the boxed Long adapter used for the
        // counts.
        this.longAdapter = moshi.adapter(Long.TYPE, noAnnotations, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "name");
        this.nullableCuratorDtoAdapter = moshi.adapter(CuratorDto.class, noAnnotations, "curator");
        this.nullableLongAdapter = moshi.adapter(Long.class, noAnnotations, "followCount");
        // One nullable Integer adapter serves both track_count and length, and the Long adapter
        // serves follow_count and play_count.
        this.nullableIntAdapter = moshi.adapter(Integer.class, noAnnotations, "trackCount");
        this.nullableFloatAdapter = moshi.adapter(Float.class, noAnnotations, "popularity");
        this.nullableListOfTagDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, TagDto.class), noAnnotations, "tags");
        this.nullableMapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), noAnnotations, "images");
    }

    @Override // kd.r_2
    public final Object fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // id is held boxed while reading so that "never seen" can be told apart from any real
        // value, 0 included.
        Long id = null;
        String name = null;
        String slug = null;
        CuratorDto curator = null;
        String description = null;
        String humanReadableDuration = null;
        Long followCount = null;
        Integer trackCount = null;
        Integer durationSeconds = null;
        Long playCount = null;
        Float popularity = null;
        List tags = null;
        Map images = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it and its value.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    Long parsedId = (Long)this.longAdapter.fromJson(reader);
                    // An explicit null id fails at once, naming the member.
                    if (parsedId == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = parsedId;
                    continue;
                case 1:
                    name = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 2:
                    slug = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 3:
                    curator = (CuratorDto)this.nullableCuratorDtoAdapter.fromJson(reader);
                    continue;
                case 4:
                    description = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 5:
                    humanReadableDuration = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 6:
                    followCount = (Long)this.nullableLongAdapter.fromJson(reader);
                    continue;
                case 7:
                    trackCount = (Integer)this.nullableIntAdapter.fromJson(reader);
                    continue;
                case 8:
                    durationSeconds = (Integer)this.nullableIntAdapter.fromJson(reader);
                    continue;
                case 9:
                    playCount = (Long)this.nullableLongAdapter.fromJson(reader);
                    continue;
                case 10:
                    popularity = (Float)this.nullableFloatAdapter.fromJson(reader);
                    continue;
                case 11:
                    tags = (List)this.nullableListOfTagDtoAdapter.fromJson(reader);
                    continue;
                case 12:
                    images = (Map)this.nullableMapOfStringStringAdapter.fromJson(reader);
                    continue;
                // Other values from the option match are ignored and the loop reads on.
                default:
                    break;
            }
        }
        reader.endObject();
        // A missing id fails only after the object is fully read, so its closing brace has already
        // been consumed.
        if (id != null) {
            return new PlaylistDto(((Number)id).longValue(), name, slug, curator, description, humanReadableDuration, followCount, trackCount, durationSeconds, playCount, popularity, tags, images);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        PlaylistDto playlistDto = (PlaylistDto) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws; callers needing JSON null must wrap this adapter.
        if (playlistDto != null) {
            writer.beginObject();
            writer.name("id");
            // The primitive id is boxed only to go through the shared adapter interface.
            this.longAdapter.toJson(writer, Long.valueOf(playlistDto.id));
            writer.name("name");
            this.nullableStringAdapter.toJson(writer, playlistDto.name);
            writer.name("slug");
            this.nullableStringAdapter.toJson(writer, playlistDto.slug);
            writer.name("curator");
            this.nullableCuratorDtoAdapter.toJson(writer, playlistDto.curator);
            writer.name("description");
            this.nullableStringAdapter.toJson(writer, playlistDto.description);
            writer.name("duration");
            this.nullableStringAdapter.toJson(writer, playlistDto.humanReadableDuration);
            writer.name("follow_count");
            this.nullableLongAdapter.toJson(writer, playlistDto.followCount);
            writer.name("track_count");
            this.nullableIntAdapter.toJson(writer, playlistDto.trackCount);
            writer.name("length");
            this.nullableIntAdapter.toJson(writer, playlistDto.durationSeconds);
            writer.name("play_count");
            this.nullableLongAdapter.toJson(writer, playlistDto.playCount);
            writer.name("popularity");
            this.nullableFloatAdapter.toJson(writer, playlistDto.popularity);
            writer.name("tags");
            this.nullableListOfTagDtoAdapter.toJson(writer, playlistDto.tags);
            writer.name("images");
            this.nullableMapOfStringStringAdapter.toJson(writer, playlistDto.images);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return HashUtils.buildString(33, "GeneratedJsonAdapter(PlaylistDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
