/*
 * Converts ShowDto objects to and from JSON objects through Moshi. The constructor builds the
 * sixteen-key table and fetches one adapter per distinct field type, and several fields that share
 * a type share its adapter. fromJson matches each key against the table, stores its value in a
 * local and builds the ShowDto once the object closes, and toJson writes the keys back in table
 * order. Only id is required; unknown keys are skipped, and a repeated key keeps its last value.
 */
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

public final class ShowDtoJsonAdapter extends JsonAdapter {
    /**
     * A key's index here is its case number in fromJson, 0 to 15; the two lists must stay in the
     * same order.
     */
    public final Options options;
    /**
     * Adapter for the primitive long id, kept apart from the nullable Long adapter used by the
     * optional numeric fields.
     */
    public final JsonAdapter longAdapter;
    /**
     * Shared by parent_show_id and asset_id.
     */
    public final JsonAdapter nullableLongAdapter;
    /**
     * Shared by the seven string fields: name, artists_tagline, description, description_html,
     * next_start_at, next_end_at and slug.
     */
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter nullableListOfArtistDtoAdapter;
    public final JsonAdapter nullableListOfChannelDtoAdapter;
    public final JsonAdapter nullableListOfStringAdapter;
    public final JsonAdapter nullableBooleanAdapter;
    public final JsonAdapter nullableUpcomingEventDtoAdapter;
    public final JsonAdapter nullableMapOfStringStringAdapter;

    public ShowDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("id", "parent_show_id", "name", "artists_tagline", "artists", "description", "description_html", "asset_id", "channels", "next_start_at", "next_end_at", "human_readable_schedule", "slug", "following", "upcoming_event", "images");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, noAnnotations, "id");
        this.nullableLongAdapter = moshi.adapter(Long.class, noAnnotations, "parentShowId");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "name");
        // Each list adapter carries its element type, so elements come back as ArtistDto,
        // ChannelDto or String and not as raw JSON maps.
        this.nullableListOfArtistDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, ArtistDto.class), noAnnotations, "artists");
        this.nullableListOfChannelDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChannelDto.class), noAnnotations, "channels");
        this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "humanReadableSchedule");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "following");
        this.nullableUpcomingEventDtoAdapter = moshi.adapter(UpcomingEventDto.class, noAnnotations, "upcomingEvent");
        this.nullableMapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), noAnnotations, "images");
    }

    @Override // kd.r_2
    public final Object fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The input must begin with a JSON object; any other token makes the reader throw before
        // any field is read.
        reader.beginObject();
        // Each field starts as null, so a key missing from the input leaves its field null; only
        // id is checked after the loop.
        Long id = null;
        Long parentShowId = null;
        String name = null;
        String artistsTagline = null;
        List artists = null;
        String description = null;
        String descriptionHtml = null;
        Long assetId = null;
        List channels = null;
        String nextStartAt = null;
        String nextEndAt = null;
        List humanReadableSchedule = null;
        String slug = null;
        Boolean following = null;
        UpcomingEventDto upcomingEvent = null;
        Map images = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it and its value.
                    reader.skipName();
                    // skipValue also skips a whole nested object or array, so unknown keys with
                    // complex values are ignored cleanly.
                    reader.skipValue();
                    continue;
                case 0:
                    Long parsedId = (Long)this.longAdapter.fromJson(reader);
                    // A JSON null for id fails here with an error that names the field; a second
                    // "id" key set to null throws even after a valid first value.
                    if (parsedId == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = parsedId;
                    continue;
                case 1:
                    parentShowId = (Long)this.nullableLongAdapter.fromJson(reader);
                    continue;
                case 2:
                    name = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 3:
                    artistsTagline = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 4:
                    artists = (List)this.nullableListOfArtistDtoAdapter.fromJson(reader);
                    continue;
                case 5:
                    description = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 6:
                    descriptionHtml = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 7:
                    assetId = (Long)this.nullableLongAdapter.fromJson(reader);
                    continue;
                case 8:
                    channels = (List)this.nullableListOfChannelDtoAdapter.fromJson(reader);
                    continue;
                case 9:
                    nextStartAt = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 10:
                    nextEndAt = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 11:
                    humanReadableSchedule = (List)this.nullableListOfStringAdapter.fromJson(reader);
                    continue;
                case 12:
                    slug = (String)this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 13:
                    following = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
                    continue;
                case 14:
                    upcomingEvent = (UpcomingEventDto)this.nullableUpcomingEventDtoAdapter.fromJson(reader);
                    continue;
                case 15:
                    images = (Map)this.nullableMapOfStringStringAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.endObject();
        // id is still null only if the key never appeared, since a null value has already thrown;
        // input such as {"name":"x"} reaches the missing-property error below.
        if (id != null) {
            // id is unboxed to long here because the ShowDto constructor takes a primitive id.
            return new ShowDto(id.longValue(), parentShowId, name, artistsTagline, artists, description, descriptionHtml, assetId, channels, nextStartAt, nextEndAt, humanReadableSchedule, slug, following, upcomingEvent, images);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        // The cast runs before the null check, so an object of another type fails with
        // ClassCastException.
        ShowDto showDto = (ShowDto)o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (showDto != null) {
            // Keys go out in table order, and every field is written even when it holds null, so
            // the output shape matches what fromJson reads.
            writer.beginObject();
            writer.name("id");
            // The primitive id is boxed because the adapter takes an Object value.
            this.longAdapter.toJson(writer, Long.valueOf(showDto.id));
            writer.name("parent_show_id");
            this.nullableLongAdapter.toJson(writer, showDto.parentShowId);
            writer.name("name");
            this.nullableStringAdapter.toJson(writer, showDto.name);
            writer.name("artists_tagline");
            this.nullableStringAdapter.toJson(writer, showDto.artistsTagline);
            writer.name("artists");
            this.nullableListOfArtistDtoAdapter.toJson(writer, showDto.artists);
            writer.name("description");
            this.nullableStringAdapter.toJson(writer, showDto.description);
            writer.name("description_html");
            this.nullableStringAdapter.toJson(writer, showDto.descriptionHtml);
            writer.name("asset_id");
            this.nullableLongAdapter.toJson(writer, showDto.assetId);
            writer.name("channels");
            this.nullableListOfChannelDtoAdapter.toJson(writer, showDto.channels);
            writer.name("next_start_at");
            this.nullableStringAdapter.toJson(writer, showDto.nextStartAt);
            writer.name("next_end_at");
            this.nullableStringAdapter.toJson(writer, showDto.nextEndAt);
            writer.name("human_readable_schedule");
            this.nullableListOfStringAdapter.toJson(writer, showDto.humanReadableSchedule);
            writer.name("slug");
            this.nullableStringAdapter.toJson(writer, showDto.slug);
            writer.name("following");
            this.nullableBooleanAdapter.toJson(writer, showDto.following);
            writer.name("upcoming_event");
            this.nullableUpcomingEventDtoAdapter.toJson(writer, showDto.upcomingEvent);
            writer.name("images");
            this.nullableMapOfStringStringAdapter.toJson(writer, showDto.images);
            writer.endObject();
            return;
        }
        // A null show is refused; a caller that must write null needs the nullSafe wrapper the
        // message names.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The first argument equals the length of the label text: 21 characters for
        // "GeneratedJsonAdapter(", 7 for "ShowDto" and 1 for ")" give 29.
        return HashUtils.buildString(29, "GeneratedJsonAdapter(ShowDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
