/*
 * Converts the payload of an audio performance event between JSON and
 * AudioPerformanceEventDto.PayloadDto, mapping the ten snake_case keys to constructor arguments.
 * Five delegate adapters split the work by type: one for the four nullable strings, a primitive
 * long adapter for track_id and recorded_at, a nullable Long adapter for channel_id and
 * playlist_id, and primitive and nullable float adapters for the two timestamps. fromJson collects
 * values into boxed locals and checks that the three primitive fields were seen before building
 * the DTO. toJson writes all ten keys in table order.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import app.coroutines2.HashUtils;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class AudioPerformanceEventDto_PayloadDtoJsonAdapter extends JsonAdapter {

    /**
     * The case numbers in fromJson are positions in this table, so the two must stay in step.
     */
    public final JsonReader.Options options;

    public final JsonAdapter nullableStringAdapter;

    /**
     * Built from Long.TYPE, the primitive long, for the two fields that cannot be null in the DTO.
     */
    public final JsonAdapter longAdapter;

    public final JsonAdapter nullableLongAdapter;

    public final JsonAdapter floatAdapter;

    public final JsonAdapter nullableFloatAdapter;

    public AudioPerformanceEventDto_PayloadDtoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("app_version", "audio_token", "track_id", "channel_id", "playlist_id", "content_purpose", "action", "event_timestamp", "destination_timestamp", "recorded_at");
        EmptySet emptyAnnotations = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptyAnnotations, "appVersion");
        this.longAdapter = moshi.adapter(Long.TYPE, emptyAnnotations, "trackId");
        this.nullableLongAdapter = moshi.adapter(Long.class, emptyAnnotations, "channelId");
        this.floatAdapter = moshi.adapter(Float.TYPE, emptyAnnotations, "eventTimestamp");
        this.nullableFloatAdapter = moshi.adapter(Float.class, emptyAnnotations, "destinationTimestamp");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Primitive fields are held boxed here so that null can mean the key was never read, which
        // keeps a real 0 distinguishable from absence.
        String action = null;
        String appVersion = null;
        Long trackId = null;
        Long channelId = null;
        String audioToken = null;
        String contentPurpose = null;
        Float eventTimestamp = null;
        Float destinationTimestamp = null;
        Long playlistId = null;
        Long recordedAt = null;
        // A repeated key overwrites its earlier value, and unknown keys are skipped together with
        // their value.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    appVersion = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    audioToken = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    trackId = (Long) this.longAdapter.fromJson(jsonReader);
                    // Rejects a null returned for a required field right at its key, naming both
                    // the property and the JSON key in the error.
                    if (trackId == null) {
                        throw Util.unexpectedNull("trackId", "track_id", jsonReader);
                    }
                    break;
                case 3:
                    channelId = (Long) this.nullableLongAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    playlistId = (Long) this.nullableLongAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    contentPurpose = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    action = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    eventTimestamp = (Float) this.floatAdapter.fromJson(jsonReader);
                    if (eventTimestamp == null) {
                        throw Util.unexpectedNull("eventTimestamp", "event_timestamp", jsonReader);
                    }
                    break;
                case 8:
                    destinationTimestamp = (Float) this.nullableFloatAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    recordedAt = (Long) this.longAdapter.fromJson(jsonReader);
                    if (recordedAt == null) {
                        throw Util.unexpectedNull("recordedAt", "recorded_at", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();
        // Presence is checked in the order trackId, eventTimestamp, recordedAt, so the first
        // missing one is the one reported. For example,
        // {"track_id":42,"event_timestamp":1.5,"recorded_at":1000} passes all three checks and
        // yields a PayloadDto with those values and the seven other fields null. Dropping
        // recorded_at from that object throws the missing-property error for recorded_at.
        if (trackId == null) {
            throw Util.missingProperty("trackId", "track_id", jsonReader);
        }
        // Unboxed only after its check, because calling longValue on a null would throw a
        // NullPointerException instead of the descriptive error.
        long trackIdValue = trackId.longValue();
        if (eventTimestamp == null) {
            throw Util.missingProperty("eventTimestamp", "event_timestamp", jsonReader);
        }
        float eventTimestampValue = eventTimestamp.floatValue();
        if (recordedAt != null) {
            return new AudioPerformanceEventDto.PayloadDto(appVersion, audioToken, trackIdValue, channelId, playlistId, contentPurpose, action, eventTimestampValue, destinationTimestamp, recordedAt.longValue());
        }
        throw Util.missingProperty("recordedAt", "recorded_at", jsonReader);
    }

    public final String toString() {
        return HashUtils.buildString(57, "GeneratedJsonAdapter(AudioPerformanceEventDto.PayloadDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        AudioPerformanceEventDto.PayloadDto payloadDto = (AudioPerformanceEventDto.PayloadDto) obj;
        if (payloadDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("app_version");
        this.nullableStringAdapter.toJson(jsonWriter, payloadDto.appVersion);
        jsonWriter.name("audio_token");
        this.nullableStringAdapter.toJson(jsonWriter, payloadDto.audioToken);
        jsonWriter.name("track_id");
        // The primitive fields are boxed with Long.valueOf and Float.valueOf because the delegate
        // adapters take objects.
        Long trackIdValue = Long.valueOf(payloadDto.trackId);
        // The long delegate is kept in a local and used again for recorded_at at the end.
        JsonAdapter longAdapter = this.longAdapter;
        longAdapter.toJson(jsonWriter, trackIdValue);
        jsonWriter.name("channel_id");
        JsonAdapter nullableLongAdapter = this.nullableLongAdapter;
        nullableLongAdapter.toJson(jsonWriter, payloadDto.channelId);
        jsonWriter.name("playlist_id");
        nullableLongAdapter.toJson(jsonWriter, payloadDto.playlistId);
        jsonWriter.name("content_purpose");
        this.nullableStringAdapter.toJson(jsonWriter, payloadDto.contentPurpose);
        jsonWriter.name("action");
        this.nullableStringAdapter.toJson(jsonWriter, payloadDto.action);
        jsonWriter.name("event_timestamp");
        this.floatAdapter.toJson(jsonWriter, Float.valueOf(payloadDto.eventTimestamp));
        jsonWriter.name("destination_timestamp");
        this.nullableFloatAdapter.toJson(jsonWriter, payloadDto.destinationTimestamp);
        jsonWriter.name("recorded_at");
        longAdapter.toJson(jsonWriter, Long.valueOf(payloadDto.recordedAt));
        jsonWriter.endObject();
    }
}
