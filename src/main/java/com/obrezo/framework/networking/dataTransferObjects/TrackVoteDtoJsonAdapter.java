/*
 * Converts TrackVoteDto to and from JSON with Moshi. The constructor fetches one delegate adapter
 * per field type from the Moshi instance, and fromJson and toJson reuse them. The nullable Long
 * adapter serves both channel_id and playlist_id, and the boolean adapter serves both up and down.
 * fromJson gathers values into nullable locals while it walks the object. Only after the closing
 * brace does it check that the four required fields arrived, and then it builds the DTO.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.framework.shared.dto.EpisodeDto;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import app.coroutines2.HashUtils;

public final class TrackVoteDtoJsonAdapter extends JsonAdapter {
    /**
     * The order of these names fixes the index that selectName returns and the switch in fromJson
     * tests: 0 is track_id and 6 is episode. A reorder here must be matched there.
     */
    public final Options options = Options.of("track_id", "channel_id", "playlist_id", "up", "down", "track", "episode");
    public final JsonAdapter longAdapter;
    public final JsonAdapter nullableLongAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter trackDtoAdapter;
    public final JsonAdapter nullableEpisodeDtoAdapter;

    public TrackVoteDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "trackId");
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "channelId");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "up");
        this.trackDtoAdapter = moshi.adapter(TrackDto.class, EmptySet.INSTANCE, "track");
        this.nullableEpisodeDtoAdapter = moshi.adapter(EpisodeDto.class, EmptySet.INSTANCE, "episode");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Long trackId = null;
        Long channelId = null;
        Boolean up = null;
        Boolean down = null;
        Long playlistId = null;
        TrackDto track = null;
        EpisodeDto episode = null;
        // Fields may arrive in any order, and a key given twice keeps its last value.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            JsonAdapter booleanAdapter = this.booleanAdapter;
            JsonAdapter nullableLongAdapter = this.nullableLongAdapter;
            switch (index) {
                // selectName gives -1 for a key not in options. Both its name and its value must
                // be skipped so the reader lands on the next key.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                // An explicit JSON null for a required field fails here with unexpectedNull, which
                // names both the Java field and the JSON key. An absent key fails only after the
                // loop.
                case 0:
                    trackId = (Long) this.longAdapter.fromJson(jsonReader);
                    if (trackId == null) {
                        throw Util.unexpectedNull("trackId", "track_id", jsonReader);
                    }
                    break;
                // channel_id, playlist_id and episode are optional: an absent key and a JSON null
                // both leave the field null.
                case 1:
                    channelId = (Long) nullableLongAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    playlistId = (Long) nullableLongAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    up = (Boolean) booleanAdapter.fromJson(jsonReader);
                    if (up == null) {
                        throw Util.unexpectedNull("up", "up", jsonReader);
                    }
                    break;
                case 4:
                    down = (Boolean) booleanAdapter.fromJson(jsonReader);
                    if (down == null) {
                        throw Util.unexpectedNull("down", "down", jsonReader);
                    }
                    break;
                case 5:
                    track = (TrackDto) this.trackDtoAdapter.fromJson(jsonReader);
                    if (track == null) {
                        throw Util.unexpectedNull("track", "track", jsonReader);
                    }
                    break;
                case 6:
                    episode = (EpisodeDto) this.nullableEpisodeDtoAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Required fields are checked in the order trackId, up, down, track, so the first one
        // missing is the one reported. For example, {"track_id":1,"up":true} fails on down.
        if (trackId == null) {
            throw Util.missingProperty("trackId", "track_id", jsonReader);
        }
        long longValue = trackId.longValue();
        if (up == null) {
            throw Util.missingProperty("up", "up", jsonReader);
        }
        boolean booleanValue = up.booleanValue();
        if (down == null) {
            throw Util.missingProperty("down", "down", jsonReader);
        }
        boolean downValue = down.booleanValue();
        if (track != null) {
            return new TrackVoteDto(longValue, channelId, playlistId, booleanValue, downValue, track, episode);
        }
        throw Util.missingProperty("track", "track", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        TrackVoteDto trackVoteDto = (TrackVoteDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value throws instead of being written as JSON null, and the message points
        // callers that need nulls to nullSafe().
        if (trackVoteDto != null) {
            jsonWriter.beginObject();
            // All seven keys are written on every call, in the same order as options, and null
            // nullable fields are handed to their delegates as null.
            jsonWriter.name("track_id");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(trackVoteDto.trackId));
            jsonWriter.name("channel_id");
            JsonAdapter nullableLongAdapter = this.nullableLongAdapter;
            nullableLongAdapter.toJson(jsonWriter, trackVoteDto.channelId);
            jsonWriter.name("playlist_id");
            nullableLongAdapter.toJson(jsonWriter, trackVoteDto.playlistId);
            jsonWriter.name("up");
            JsonAdapter booleanAdapter = this.booleanAdapter;
            booleanAdapter.toJson(jsonWriter, Boolean.valueOf(trackVoteDto.up));
            jsonWriter.name("down");
            booleanAdapter.toJson(jsonWriter, Boolean.valueOf(trackVoteDto.down));
            jsonWriter.name("track");
            this.trackDtoAdapter.toJson(jsonWriter, trackVoteDto.track);
            jsonWriter.name("episode");
            this.nullableEpisodeDtoAdapter.toJson(jsonWriter, trackVoteDto.episode);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return HashUtils.buildString(34, "GeneratedJsonAdapter(TrackVoteDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
