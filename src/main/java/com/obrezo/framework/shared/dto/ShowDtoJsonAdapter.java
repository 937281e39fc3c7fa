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
 * Reads and writes ShowDto as a JSON object; "id" is the only required member.
 */
public final class ShowDtoJsonAdapter extends JsonAdapter {
    public final u_2 options;
    public final JsonAdapter longAdapter;
    public final JsonAdapter nullableLongAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter nullableListOfArtistDtoAdapter;
    public final JsonAdapter nullableListOfChannelDtoAdapter;
    public final JsonAdapter nullableListOfStringAdapter;
    public final JsonAdapter nullableBooleanAdapter;
    public final JsonAdapter nullableUpcomingEventDtoAdapter;
    public final JsonAdapter nullableMapOfStringStringAdapter;

    public ShowDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The name at each position here is the case number handled below, so the two must stay in
        // step.
        this.options = u_2.o("id", "parent_show_id", "name", "artists_tagline", "artists", "description", "description_html", "asset_id", "channels", "next_start_at", "next_end_at", "human_readable_schedule", "slug", "following", "upcoming_event", "images");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // The primitive long adapter rejects JSON null; the boxed Long adapter below is used for
        // parent_show_id and asset_id, which may be null.
        this.longAdapter = moshi.c(Long.TYPE, noAnnotations, "id");
        this.nullableLongAdapter = moshi.c(Long.class, noAnnotations, "parentShowId");
        // One nullable String adapter handles all eight string members.
        this.nullableStringAdapter = moshi.c(String.class, noAnnotations, "name");
        this.nullableListOfArtistDtoAdapter = moshi.c(Types.newParameterizedType(List.class, ArtistDto.class), noAnnotations, "artists");
        this.nullableListOfChannelDtoAdapter = moshi.c(Types.newParameterizedType(List.class, ChannelDto.class), noAnnotations, "channels");
        this.nullableListOfStringAdapter = moshi.c(Types.newParameterizedType(List.class, String.class), noAnnotations, "humanReadableSchedule");
        this.nullableBooleanAdapter = moshi.c(Boolean.class, noAnnotations, "following");
        this.nullableUpcomingEventDtoAdapter = moshi.c(UpcomingEventDto.class, noAnnotations, "upcomingEvent");
        this.nullableMapOfStringStringAdapter = moshi.c(Types.newParameterizedType(Map.class, String.class, String.class), noAnnotations, "images");
    }

    @Override // kd.r_2
    public final Object b(com.squareup.moshi.JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.b();
        // id stays null until it is read, so a missing id can be detected afterwards.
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
        // Members may arrive in any order, and a repeated name keeps its last value.
        while (reader.h()) {
            switch (reader.v(this.options)) {
                case -1:
                    // Unknown name: skip it and its value.
                    reader.F();
                    reader.G();
                    continue;
                case 0:
                    Long parsedId = (Long)this.longAdapter.b(reader);
                    // A present but null id fails at once, naming the member.
                    if (parsedId == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = parsedId;
                    continue;
                case 1:
                    parentShowId = (Long)this.nullableLongAdapter.b(reader);
                    continue;
                case 2:
                    name = (String)this.nullableStringAdapter.b(reader);
                    continue;
                case 3:
                    artistsTagline = (String)this.nullableStringAdapter.b(reader);
                    continue;
                case 4:
                    artists = (List)this.nullableListOfArtistDtoAdapter.b(reader);
                    continue;
                case 5:
                    description = (String)this.nullableStringAdapter.b(reader);
                    continue;
                case 6:
                    descriptionHtml = (String)this.nullableStringAdapter.b(reader);
                    continue;
                case 7:
                    assetId = (Long)this.nullableLongAdapter.b(reader);
                    continue;
                case 8:
                    channels = (List)this.nullableListOfChannelDtoAdapter.b(reader);
                    continue;
                case 9:
                    nextStartAt = (String)this.nullableStringAdapter.b(reader);
                    continue;
                case 10:
                    nextEndAt = (String)this.nullableStringAdapter.b(reader);
                    continue;
                case 11:
                    humanReadableSchedule = (List)this.nullableListOfStringAdapter.b(reader);
                    continue;
                case 12:
                    slug = (String)this.nullableStringAdapter.b(reader);
                    continue;
                case 13:
                    following = (Boolean)this.nullableBooleanAdapter.b(reader);
                    continue;
                case 14:
                    upcomingEvent = (UpcomingEventDto)this.nullableUpcomingEventDtoAdapter.b(reader);
                    continue;
                case 15:
                    images = (Map)this.nullableMapOfStringStringAdapter.b(reader);
                    continue;
            }
        }
        // Closes the object before the required-field check, so a missing id error is raised only
        // after the whole object has been consumed.
        reader.d();
        // Everything except id may be missing and is passed on as null.
        if (id != null) {
            return new ShowDto(id.longValue(), parentShowId, name, artistsTagline, artists, description, descriptionHtml, assetId, channels, nextStartAt, nextEndAt, humanReadableSchedule, slug, following, upcomingEvent, images);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final void f(JsonWriter writer, Object o) {
        ShowDto showDto = (ShowDto)o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws; use a null-safe wrapper to emit JSON null.
        if (showDto != null) {
            writer.b();
            // Every member is written, including nulls, under its JSON name and in the same order
            // as the options list.
            writer.f("id");
            this.longAdapter.f(writer, Long.valueOf(showDto.id));
            writer.f("parent_show_id");
            this.nullableLongAdapter.f(writer, showDto.parentShowId);
            writer.f("name");
            this.nullableStringAdapter.f(writer, showDto.name);
            writer.f("artists_tagline");
            this.nullableStringAdapter.f(writer, showDto.artistsTagline);
            writer.f("artists");
            this.nullableListOfArtistDtoAdapter.f(writer, showDto.artists);
            writer.f("description");
            this.nullableStringAdapter.f(writer, showDto.description);
            writer.f("description_html");
            this.nullableStringAdapter.f(writer, showDto.descriptionHtml);
            writer.f("asset_id");
            this.nullableLongAdapter.f(writer, showDto.assetId);
            writer.f("channels");
            this.nullableListOfChannelDtoAdapter.f(writer, showDto.channels);
            writer.f("next_start_at");
            this.nullableStringAdapter.f(writer, showDto.nextStartAt);
            writer.f("next_end_at");
            this.nullableStringAdapter.f(writer, showDto.nextEndAt);
            writer.f("human_readable_schedule");
            this.nullableListOfStringAdapter.f(writer, showDto.humanReadableSchedule);
            writer.f("slug");
            this.nullableStringAdapter.f(writer, showDto.slug);
            writer.f("following");
            this.nullableBooleanAdapter.f(writer, showDto.following);
            writer.f("upcoming_event");
            this.nullableUpcomingEventDtoAdapter.f(writer, showDto.upcomingEvent);
            writer.f("images");
            this.nullableMapOfStringStringAdapter.f(writer, showDto.images);
            writer.c();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return m0_2.j(29, "GeneratedJsonAdapter(ShowDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
