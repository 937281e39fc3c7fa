/*
 * Converts TrackWithContextDto to and from a JSON object of thirteen keys. The constructor
 * resolves one adapter from Moshi per distinct property type and shares the string and
 * nullable-integer adapters across several fields. fromJson dispatches each key to its adapter by
 * index, and toJson writes all thirteen keys in constructor order. Only "id" is enforced: it must
 * be present and non-null, while any other key may be absent or null and then leaves its field
 * null.
 */
package com.obrezo.framework.shared.dto;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class TrackWithContextDtoJsonAdapter extends JsonAdapter {

    public final Options options;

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
        // Key order here defines the indices handled in fromJson's switch; inserting a key shifts
        // every later case.
        Options options = Options.of("player_context", "expires_on", "starts_at", "id", "length", "display_title", "display_artist", "mix", "content_accessibility", "content", "votes", "artist", "images");
        this.options = options;
        EmptySet annotations = EmptySet.INSTANCE;
        // The string adapter is shared by five fields, none of which the reader checks for null.
        this.stringAdapter = moshi.adapter(String.class, annotations, "playerContext");
        this.longAdapter = moshi.adapter(Long.TYPE, annotations, "id");
        // Integer.class, not Integer.TYPE, asks for the boxed type; this adapter serves both
        // lengthSeconds and contentAccessibility.
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, annotations, "lengthSeconds");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, annotations, "mix");
        this.nullableContentDtoAdapter = moshi.adapter(ContentDto.class, annotations, "content");
        this.trackVotesDtoAdapter = moshi.adapter(TrackVotesDto.class, annotations, "votes");
        this.artistDtoAdapter = moshi.adapter(ArtistDto.class, annotations, "artist");
        // Types.newParameterizedType builds Map<String, String> so Moshi picks a map adapter with
        // string keys and values rather than an untyped one.
        this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), annotations, "images");
    }

    @Override
    public final Object fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null so an absent key leaves its field null; only id is later
        // tested for absence.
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
        while (reader.hasNext()) {
            // Indices match the Options.of list: 0 player_context through 12 images, and -1 for
            // any other key.
            switch (reader.selectName(this.options)) {
                // Unknown keys are consumed with their value, including nested objects and arrays,
                // so parsing continues at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    playerContext = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    expiresOn = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    startsAt = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    // id is the only value checked here; a JSON null for it fails immediately,
                    // whereas null for any other key is stored as is.
                    id = (Long) this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 4:
                    lengthSeconds = (Integer) this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 5:
                    displayTitle = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    displayArtist = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    mix = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 8:
                    contentAccessibility = (Integer) this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 9:
                    contentDto = (ContentDto) this.nullableContentDtoAdapter.fromJson(reader);
                    break;
                case 10:
                    // Moshi resolves the adapter for TrackVotesDto, so that type's rules for the
                    // nested object apply here, and any failure there aborts this parse.
                    trackVotesDto = (TrackVotesDto) this.trackVotesDtoAdapter.fromJson(reader);
                    break;
                case 11:
                    artistDto = (ArtistDto) this.artistDtoAdapter.fromJson(reader);
                    break;
                case 12:
                    // A repeated key replaces the earlier value, as in every case of this switch.
                    map = (Map) this.mapAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // A missing id is detected only after endObject, so all other keys have already been read
        // when the error is raised.
        if (id != null) {
            return new TrackWithContextDto(playerContext, expiresOn, startsAt, id.longValue(), lengthSeconds, displayTitle, displayArtist, mix, contentAccessibility, contentDto, trackVotesDto, artistDto, map);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        TrackWithContextDto trackWithContextDto = (TrackWithContextDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (trackWithContextDto != null) {
            // Every key is written even when its value is null; whether a null pair appears in the
            // output follows the writer's serializeNulls setting.
            writer.beginObject();
            writer.name("player_context");
            this.stringAdapter.toJson(writer, trackWithContextDto.playerContext);
            writer.name("expires_on");
            this.stringAdapter.toJson(writer, trackWithContextDto.expiresOn);
            writer.name("starts_at");
            this.stringAdapter.toJson(writer, trackWithContextDto.startsAt);
            writer.name("id");
            this.longAdapter.toJson(writer, Long.valueOf(trackWithContextDto.id));
            writer.name("length");
            this.nullableIntegerAdapter.toJson(writer, trackWithContextDto.lengthSeconds);
            writer.name("display_title");
            this.stringAdapter.toJson(writer, trackWithContextDto.displayTitle);
            writer.name("display_artist");
            this.stringAdapter.toJson(writer, trackWithContextDto.displayArtist);
            writer.name("mix");
            this.nullableBooleanAdapter.toJson(writer, trackWithContextDto.mix);
            writer.name("content_accessibility");
            this.nullableIntegerAdapter.toJson(writer, trackWithContextDto.contentAccessibility);
            writer.name("content");
            this.nullableContentDtoAdapter.toJson(writer, trackWithContextDto.content);
            writer.name("votes");
            this.trackVotesDtoAdapter.toJson(writer, trackWithContextDto.votes);
            writer.name("artist");
            this.artistDtoAdapter.toJson(writer, trackWithContextDto.artist);
            writer.name("images");
            this.mapAdapter.toJson(writer, trackWithContextDto.images);
            writer.endObject();
            return;
        }
        // A null DTO is rejected; nullSafe() on this adapter is needed to write it as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return HashUtils.buildString(41, "GeneratedJsonAdapter(TrackWithContextDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
