/*
 * Converts EpisodeDto objects to and from JSON objects through Moshi. The constructor builds the
 * table of six JSON keys and asks Moshi once for a value adapter per field type; fromJson and
 * toJson then hand each field to those adapters, using the same key order. Only tracks is
 * required: it must be present and non-null, while every other key may be absent or null and its
 * field then stays null. Keys outside the table are skipped, and when a key repeats the last value
 * wins, because each case overwrites its local.
 */
package com.obrezo.framework.shared.dto;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class EpisodeDtoJsonAdapter extends JsonAdapter {
    /**
     * Key table for selectName; a key's position here is its case number in fromJson, so
     * reordering this list without reordering the cases would send values into the wrong fields.
     */
    public final Options options;
    /**
     * A single String adapter is fetched once and reused for slug, start_at and artists_tagline.
     */
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter listOfTrackWithContextDtoAdapter;
    public final JsonAdapter nullableShowDtoAdapter;
    public final JsonAdapter nullableBooleanAdapter;

    @Override
    public final String toString() {
        // The first argument equals the length of the label text: 21 characters for
        // "GeneratedJsonAdapter(", 10 for "EpisodeDto" and 1 for ")" give 32.
        return HashUtils.buildString(32, "GeneratedJsonAdapter(EpisodeDto)", "StringBuilder(capacity).…builderAction).toString()");
    }

    public EpisodeDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("slug", "start_at", "artists_tagline", "tracks", "show", "free");
        final EmptySet noAnnotations = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "slug");
        // The parameterized type keeps the element type, so each list element is read as a
        // TrackWithContextDto and not as a plain JSON map.
        this.listOfTrackWithContextDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, TrackWithContextDto.class), noAnnotations, "tracks");
        this.nullableShowDtoAdapter = moshi.adapter(ShowDto.class, noAnnotations, "show");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "free");
    }

    @Override // kd.r_2
    public final Object fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every field starts as null, so a key missing from the input leaves its field null; only
        // tracks is checked once the loop ends.
        String slug = null;
        String startAt = null;
        String artistsTagline = null;
        List tracks = null;
        ShowDto show = null;
        Boolean free = null;
        while (reader.hasNext()) {
            // selectName returns the key's index in options, 0 to 5, or -1 for a key the table
            // does not hold.
            switch (reader.selectName(this.options)) {
                case -1: {
                    // Unknown name: skip it and its value.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    slug = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                }
                case 1: {
                    startAt = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                }
                case 2: {
                    artistsTagline = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                }
                case 3: {
                    tracks = (List)this.listOfTrackWithContextDtoAdapter.fromJson(reader);
                    if (tracks == null) {
                        // A JSON null for tracks fails here with an error that names the field,
                        // before the rest of the object is read.
                        throw Util.unexpectedNull("tracks", "tracks", reader);
                    }
                    continue;
                }
                case 4: {
                    show = (ShowDto)this.nullableShowDtoAdapter.fromJson(reader);
                    continue;
                }
                case 5: {
                    free = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
                    continue;
                }
            }
        }
        reader.endObject();
        // tracks can only still be null if the key never appeared, because a null value has
        // already thrown; for input such as {"slug":"a"} this reports a missing property.
        if (tracks != null) {
            return new EpisodeDto(slug, startAt, artistsTagline, tracks, show, free);
        }
        throw Util.missingProperty("tracks", "tracks", reader);
    }

    @Override // kd.r_2
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        // The cast runs before any check, so an object of another type fails with
        // ClassCastException rather than the null message below.
        final EpisodeDto episodeDto = (EpisodeDto)o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (episodeDto != null) {
            // Keys are written in the same order as options, and all six are written even when a
            // field holds null.
            writer.beginObject();
            writer.name("slug");
            this.nullableStringAdapter.toJson(writer, episodeDto.slug);
            writer.name("start_at");
            this.nullableStringAdapter.toJson(writer, episodeDto.startAt);
            writer.name("artists_tagline");
            this.nullableStringAdapter.toJson(writer, episodeDto.artistsTagline);
            writer.name("tracks");
            this.listOfTrackWithContextDtoAdapter.toJson(writer, episodeDto.tracks);
            writer.name("show");
            this.nullableShowDtoAdapter.toJson(writer, episodeDto.show);
            writer.name("free");
            this.nullableBooleanAdapter.toJson(writer, episodeDto.free);
            writer.endObject();
            return;
        }
        // A null episode is refused; a caller that must write null needs the nullSafe wrapper the
        // message names.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
