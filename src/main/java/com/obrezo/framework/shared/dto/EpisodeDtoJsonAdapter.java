package com.obrezo.framework.shared.dto;

import kotlin.collections.EmptySet;

import K.m0_2;

import M.u_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

/**
 * Reads and writes EpisodeDto as a JSON object, with "tracks" as its only required member.
 */
public final class EpisodeDtoJsonAdapter extends JsonAdapter {
    public final u_2 options;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter listOfTrackWithContextDtoAdapter;
    public final JsonAdapter nullableShowDtoAdapter;
    public final JsonAdapter nullableBooleanAdapter;

    @Override
    public final String toString() {
        return m0_2.j(32, "GeneratedJsonAdapter(EpisodeDto)", "StringBuilder(capacity).…builderAction).toString()");
    }

    public EpisodeDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name here is the case number the reader's option match returns
        // below, so reordering names means reordering the cases.
        this.options = u_2.o("slug", "start_at", "artists_tagline", "tracks", "show", "free");
        final EmptySet noAnnotations = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.c(String.class, noAnnotations, "slug");
        // Tracks use a list adapter with no null tolerance, so a JSON null there fails instead of
        // yielding an empty list.
        this.listOfTrackWithContextDtoAdapter = moshi.c(Types.newParameterizedType(List.class, TrackWithContextDto.class), noAnnotations, "tracks");
        this.nullableShowDtoAdapter = moshi.c(ShowDto.class, noAnnotations, "show");
        this.nullableBooleanAdapter = moshi.c(Boolean.class, noAnnotations, "free");
    }

    @Override // kd.r_2
    public final Object b(com.squareup.moshi.JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The object must be opened before the loop and closed after it, or the reader's nesting
        // goes out of step with the stream.
        reader.b();
        String slug = null;
        String startAt = null;
        String artistsTagline = null;
        List tracks = null;
        ShowDto show = null;
        Boolean free = null;
        while (reader.h()) {
            // Names absent from the options give -1; a repeated name simply overwrites the earlier
            // value.
            switch (reader.v(this.options)) {
                case -1: {
                    // Unknown name: skip it and its value.
                    reader.F();
                    reader.G();
                    continue;
                }
                case 0: {
                    slug = (String)this.nullableStringAdapter.b(reader);
                    continue;
                }
                case 1: {
                    startAt = (String)this.nullableStringAdapter.b(reader);
                    continue;
                }
                case 2: {
                    artistsTagline = (String)this.nullableStringAdapter.b(reader);
                    continue;
                }
                case 3: {
                    tracks = (List)this.listOfTrackWithContextDtoAdapter.b(reader);
                    // An explicit null for tracks fails right here, naming the JSON member,
                    // instead of waiting for the end of the object.
                    if (tracks == null) {
                        throw Util.unexpectedNull("tracks", "tracks", reader);
                    }
                    continue;
                }
                case 4: {
                    show = (ShowDto)this.nullableShowDtoAdapter.b(reader);
                    continue;
                }
                case 5: {
                    free = (Boolean)this.nullableBooleanAdapter.b(reader);
                    continue;
                }
            }
        }
        reader.d();
        // A missing tracks member is reported separately from a null one, after the whole object
        // has been read.
        if (tracks != null) {
            return new EpisodeDto(slug, startAt, artistsTagline, tracks, show, free);
        }
        throw Util.missingProperty("tracks", "tracks", reader);
    }

    @Override // kd.r_2
    public final void f(JsonWriter writer, Object o) {
        final EpisodeDto episodeDto = (EpisodeDto)o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing null throws rather than emitting JSON null; nullable callers must wrap this
        // adapter as the message says.
        if (episodeDto != null) {
            writer.b();
            // Every member is written, nulls included, in the same order as the options list.
            writer.f("slug");
            this.nullableStringAdapter.f(writer, episodeDto.slug);
            writer.f("start_at");
            this.nullableStringAdapter.f(writer, episodeDto.startAt);
            writer.f("artists_tagline");
            this.nullableStringAdapter.f(writer, episodeDto.artistsTagline);
            writer.f("tracks");
            this.listOfTrackWithContextDtoAdapter.f(writer, episodeDto.tracks);
            writer.f("show");
            this.nullableShowDtoAdapter.f(writer, episodeDto.show);
            writer.f("free");
            this.nullableBooleanAdapter.f(writer, episodeDto.free);
            writer.c();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
