package com.obrezo.framework.shared.dto;

import kotlin.collections.EmptySet;

import K.m0_2;

import M.u_2;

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
    public final u_2 options;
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
        this.options = u_2.o("id", "name", "slug", "curator", "description", "duration", "follow_count", "track_count", "length", "play_count", "popularity", "tags", "images");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // The primitive long adapter rejects JSON null, unlike the boxed Long adapter used for the
        // counts.
        this.longAdapter = moshi.c(Long.TYPE, noAnnotations, "id");
        this.nullableStringAdapter = moshi.c(String.class, noAnnotations, "name");
        this.nullableCuratorDtoAdapter = moshi.c(CuratorDto.class, noAnnotations, "curator");
        this.nullableLongAdapter = moshi.c(Long.class, noAnnotations, "followCount");
        // One nullable Integer adapter serves both track_count and length, and the Long adapter
        // serves follow_count and play_count.
        this.nullableIntAdapter = moshi.c(Integer.class, noAnnotations, "trackCount");
        this.nullableFloatAdapter = moshi.c(Float.class, noAnnotations, "popularity");
        this.nullableListOfTagDtoAdapter = moshi.c(Types.newParameterizedType(List.class, TagDto.class), noAnnotations, "tags");
        this.nullableMapOfStringStringAdapter = moshi.c(Types.newParameterizedType(Map.class, String.class, String.class), noAnnotations, "images");
    }

    @Override // kd.r_2
    public final Object b(com.squareup.moshi.JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.b();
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
        while (reader.h()) {
            switch (reader.v(this.options)) {
                case -1:
                    // Unknown name: skip it and its value.
                    reader.F();
                    reader.G();
                    continue;
                case 0:
                    Long parsedId = (Long)this.longAdapter.b(reader);
                    // An explicit null id fails at once, naming the member.
                    if (parsedId == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = parsedId;
                    continue;
                case 1:
                    name = (String)this.nullableStringAdapter.b(reader);
                    continue;
                case 2:
                    slug = (String)this.nullableStringAdapter.b(reader);
                    continue;
                case 3:
                    curator = (CuratorDto)this.nullableCuratorDtoAdapter.b(reader);
                    continue;
                case 4:
                    description = (String)this.nullableStringAdapter.b(reader);
                    continue;
                case 5:
                    humanReadableDuration = (String)this.nullableStringAdapter.b(reader);
                    continue;
                case 6:
                    followCount = (Long)this.nullableLongAdapter.b(reader);
                    continue;
                case 7:
                    trackCount = (Integer)this.nullableIntAdapter.b(reader);
                    continue;
                case 8:
                    durationSeconds = (Integer)this.nullableIntAdapter.b(reader);
                    continue;
                case 9:
                    playCount = (Long)this.nullableLongAdapter.b(reader);
                    continue;
                case 10:
                    popularity = (Float)this.nullableFloatAdapter.b(reader);
                    continue;
                case 11:
                    tags = (List)this.nullableListOfTagDtoAdapter.b(reader);
                    continue;
                case 12:
                    images = (Map)this.nullableMapOfStringStringAdapter.b(reader);
                    continue;
                // Other values from the option match are ignored and the loop reads on.
                default:
                    break;
            }
        }
        reader.d();
        // A missing id fails only after the object is fully read, so its closing brace has already
        // been consumed.
        if (id != null) {
            return new PlaylistDto(((Number)id).longValue(), name, slug, curator, description, humanReadableDuration, followCount, trackCount, durationSeconds, playCount, popularity, tags, images);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final void f(JsonWriter writer, Object o) {
        PlaylistDto playlistDto = (PlaylistDto) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws; callers needing JSON null must wrap this adapter.
        if (playlistDto != null) {
            writer.b();
            writer.f("id");
            // The primitive id is boxed only to go through the shared adapter interface.
            this.longAdapter.f(writer, Long.valueOf(playlistDto.id));
            writer.f("name");
            this.nullableStringAdapter.f(writer, playlistDto.name);
            writer.f("slug");
            this.nullableStringAdapter.f(writer, playlistDto.slug);
            writer.f("curator");
            this.nullableCuratorDtoAdapter.f(writer, playlistDto.curator);
            writer.f("description");
            this.nullableStringAdapter.f(writer, playlistDto.description);
            writer.f("duration");
            this.nullableStringAdapter.f(writer, playlistDto.humanReadableDuration);
            writer.f("follow_count");
            this.nullableLongAdapter.f(writer, playlistDto.followCount);
            writer.f("track_count");
            this.nullableIntAdapter.f(writer, playlistDto.trackCount);
            writer.f("length");
            this.nullableIntAdapter.f(writer, playlistDto.durationSeconds);
            writer.f("play_count");
            this.nullableLongAdapter.f(writer, playlistDto.playCount);
            writer.f("popularity");
            this.nullableFloatAdapter.f(writer, playlistDto.popularity);
            writer.f("tags");
            this.nullableListOfTagDtoAdapter.f(writer, playlistDto.tags);
            writer.f("images");
            this.nullableMapOfStringStringAdapter.f(writer, playlistDto.images);
            writer.c();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return m0_2.j(33, "GeneratedJsonAdapter(PlaylistDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
