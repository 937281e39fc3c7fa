package com.obrezo.framework.shared.dto;

import kotlin.collections.EmptySet;

import K.m0_2;

import M.u_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

/**
 * Maps all thirteen keys of TrackWithContextDto. Only "id" is required and may not be null; any
 * other key may be absent or null.
 */
public final class TrackWithContextDtoJsonAdapter extends JsonAdapter {

    public final u_2 options;

    public final JsonAdapter artistDtoAdapter;

    public final JsonAdapter nullableContentDtoAdapter;

    public final JsonAdapter nullableBooleanAdapter;

    public final JsonAdapter nullableIntegerAdapter;

    public final JsonAdapter mapAdapter;

    public final JsonAdapter longAdapter;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter trackVotesDtoAdapter;

    public TrackWithContextDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0 to 12 follow this order, which the switch in b relies on.
        u_2 options = u_2.o("player_context", "expires_on", "starts_at", "id", "length", "display_title", "display_artist", "mix", "content_accessibility", "content", "votes", "artist", "images");
        this.options = options;
        EmptySet annotations = EmptySet.INSTANCE;
        // The same String adapter is reused for playerContext, expiresOn, startsAt, displayTitle
        // and displayArtist.
        this.stringAdapter = moshi.c(String.class, annotations, "playerContext");
        this.longAdapter = moshi.c(Long.TYPE, annotations, "id");
        this.nullableIntegerAdapter = moshi.c(Integer.class, annotations, "lengthSeconds");
        this.nullableBooleanAdapter = moshi.c(Boolean.class, annotations, "mix");
        this.nullableContentDtoAdapter = moshi.c(ContentDto.class, annotations, "content");
        this.trackVotesDtoAdapter = moshi.c(TrackVotesDto.class, annotations, "votes");
        this.artistDtoAdapter = moshi.c(ArtistDto.class, annotations, "artist");
        // Parameterized type Map<String,String>, so the image map is read with string keys and
        // string values.
        this.mapAdapter = moshi.c(Types.newParameterizedType(Map.class, String.class, String.class), annotations, "images");
    }

    /**
     * A later duplicate key overwrites an earlier one. Only id triggers a null error at once; a
     * missing id is reported after the object closes.
     */
    @Override
    public final Object b(com.squareup.moshi.JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.b();
        Long id = null;
        String playerContext = null;
        String expiresOn = null;
        String startsAt = null;
        Integer lengthSeconds = null;
        String displayTitle = null;
        String displayArtist = null;
        Boolean mix = null;
        Integer contentAccessibility = null;
        ContentDto contentDto = null;
        TrackVotesDto trackVotesDto = null;
        ArtistDto artistDto = null;
        Map map = null;
        while (reader.h()) {
            switch (reader.v(this.options)) {
                case -1:
                    // Consumes the unknown name and then its value, keeping the reader on key
                    // boundaries.
                    reader.F();
                    reader.G();
                    break;
                case 0:
                    playerContext = (String) this.stringAdapter.b(reader);
                    break;
                case 1:
                    expiresOn = (String) this.stringAdapter.b(reader);
                    break;
                case 2:
                    startsAt = (String) this.stringAdapter.b(reader);
                    break;
                case 3:
                    id = (Long) this.longAdapter.b(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 4:
                    // The same nullable Integer adapter handles "length" here and
                    // "content_accessibility" at index 8.
                    lengthSeconds = (Integer) this.nullableIntegerAdapter.b(reader);
                    break;
                case 5:
                    displayTitle = (String) this.stringAdapter.b(reader);
                    break;
                case 6:
                    displayArtist = (String) this.stringAdapter.b(reader);
                    break;
                case 7:
                    mix = (Boolean) this.nullableBooleanAdapter.b(reader);
                    break;
                case 8:
                    contentAccessibility = (Integer) this.nullableIntegerAdapter.b(reader);
                    break;
                case 9:
                    contentDto = (ContentDto) this.nullableContentDtoAdapter.b(reader);
                    break;
                case 10:
                    trackVotesDto = (TrackVotesDto) this.trackVotesDtoAdapter.b(reader);
                    break;
                case 11:
                    artistDto = (ArtistDto) this.artistDtoAdapter.b(reader);
                    break;
                case 12:
                    map = (Map) this.mapAdapter.b(reader);
                    break;
            }
        }
        reader.d();
        if (id != null) {
            return new TrackWithContextDto(playerContext, expiresOn, startsAt, id.longValue(), lengthSeconds, displayTitle, displayArtist, mix, contentAccessibility, contentDto, trackVotesDto, artistDto, map);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    /**
     * Writes every key, including nulls passed to the field adapters. Whether a null is emitted or
     * fails depends on each adapter, so a round trip can differ from the input JSON.
     */
    @Override
    public final void f(JsonWriter writer, Object obj) {
        TrackWithContextDto trackWithContextDto = (TrackWithContextDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (trackWithContextDto != null) {
            writer.b();
            writer.f("player_context");
            this.stringAdapter.f(writer, trackWithContextDto.playerContext);
            writer.f("expires_on");
            this.stringAdapter.f(writer, trackWithContextDto.expiresOn);
            writer.f("starts_at");
            this.stringAdapter.f(writer, trackWithContextDto.startsAt);
            writer.f("id");
            this.longAdapter.f(writer, Long.valueOf(trackWithContextDto.id));
            writer.f("length");
            this.nullableIntegerAdapter.f(writer, trackWithContextDto.lengthSeconds);
            writer.f("display_title");
            this.stringAdapter.f(writer, trackWithContextDto.displayTitle);
            writer.f("display_artist");
            this.stringAdapter.f(writer, trackWithContextDto.displayArtist);
            writer.f("mix");
            this.nullableBooleanAdapter.f(writer, trackWithContextDto.mix);
            writer.f("content_accessibility");
            this.nullableIntegerAdapter.f(writer, trackWithContextDto.contentAccessibility);
            writer.f("content");
            this.nullableContentDtoAdapter.f(writer, trackWithContextDto.content);
            writer.f("votes");
            this.trackVotesDtoAdapter.f(writer, trackWithContextDto.votes);
            writer.f("artist");
            this.artistDtoAdapter.f(writer, trackWithContextDto.artist);
            writer.f("images");
            this.mapAdapter.f(writer, trackWithContextDto.images);
            writer.c();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return m0_2.j(41, "GeneratedJsonAdapter(TrackWithContextDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
