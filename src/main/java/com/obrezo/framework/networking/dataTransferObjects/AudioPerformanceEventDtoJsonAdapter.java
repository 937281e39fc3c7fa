/*
 * Reads and writes AudioPerformanceEventDto as a JSON object with the keys event and payload. The
 * string goes to a nullable String adapter and the nested object to the adapter Moshi supplies for
 * PayloadDto. Neither key is required: fromJson accepts both missing or null, and toJson always
 * writes both names.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import app.coroutines2.HashUtils;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class AudioPerformanceEventDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter nullableStringAdapter;

    public final JsonAdapter nullablePayloadDtoAdapter;

    public AudioPerformanceEventDtoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("event", "payload");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "event");
        this.nullablePayloadDtoAdapter = moshi.adapter(AudioPerformanceEventDto.PayloadDto.class, EmptySet.INSTANCE, "payload");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String event = null;
        AudioPerformanceEventDto.PayloadDto payloadDto = null;
        // No field here is checked for presence, so {} reads as an AudioPerformanceEventDto with a
        // null event and a null payload.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // Index 0 is event and index 1 is payload. No other non-negative index can come
                // from this two-key table, and -1 marks an unknown key, which is skipped with its
                // value.
                if (index != 0) {
                    if (index == 1) {
                        // Errors raised by the nested adapter propagate and abort this whole read.
                        payloadDto = (AudioPerformanceEventDto.PayloadDto) this.nullablePayloadDtoAdapter.fromJson(jsonReader);
                    }
                } else {
                    event = (String) this.nullableStringAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new AudioPerformanceEventDto(event, payloadDto);
    }

    public final String toString() {
        return HashUtils.buildString(46, "GeneratedJsonAdapter(AudioPerformanceEventDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        AudioPerformanceEventDto audioPerformanceEventDto = (AudioPerformanceEventDto) obj;
        // Only the outer value must be non-null; null event or payload fields are still passed to
        // their nullable delegates.
        if (audioPerformanceEventDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("event");
        this.nullableStringAdapter.toJson(jsonWriter, audioPerformanceEventDto.event);
        jsonWriter.name("payload");
        this.nullablePayloadDtoAdapter.toJson(jsonWriter, audioPerformanceEventDto.payload);
        jsonWriter.endObject();
    }
}
