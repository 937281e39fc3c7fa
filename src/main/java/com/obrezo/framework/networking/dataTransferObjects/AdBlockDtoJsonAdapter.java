/*
 * Converts between JSON objects and AdBlockDto values for Moshi, reading snake_case keys such as
 * media_type and minimum_interval_seconds into the DTO's fields and writing them back under the
 * same keys. The constructor builds a table of the ten keys and three delegate adapters. fromJson
 * matches each incoming key by its index in that table, and toJson writes every key in the table's
 * order. network and position must be present and non-null; the eight other fields may be absent
 * or null and are then left null.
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

public final class AdBlockDtoJsonAdapter extends JsonAdapter {

    /**
     * Key table whose positions are the case numbers in fromJson, so reordering or inserting a
     * name here shifts every case below and both must change together.
     */
    public final JsonReader.Options options;

    /**
     * Shared by network and position, the two fields whose nulls fromJson rejects.
     */
    public final JsonAdapter stringAdapter;

    /**
     * Delegate for all seven Integer fields, each of which may be null.
     */
    public final JsonAdapter nullableIntAdapter;

    /**
     * Used only for mediaType, which, unlike the other two strings, may be null.
     */
    public final JsonAdapter nullableStringAdapter;

    public AdBlockDtoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("network", "interval", "position", "media_type", "minimum_interval_seconds", "minimum_member_freshness_hours", "max_ads_requested", "duration", "width", "height");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "network");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "interval");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mediaType");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Every field starts null so that, after the loop, a null network or position means the
        // key never appeared.
        String network = null;
        Integer interval = null;
        String position = null;
        String mediaType = null;
        Integer minimumIntervalSeconds = null;
        Integer minimumMemberFreshnessHours = null;
        Integer maxAdsRequested = null;
        Integer duration = null;
        Integer width = null;
        Integer height = null;
        while (jsonReader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key; a repeated
            // key simply overwrites the earlier value.
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown keys are skipped together with their value so the reader stays
                    // aligned on the next name.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    network = (String) this.stringAdapter.fromJson(jsonReader);
                    if (network == null) {
                        // An explicit JSON null for a required field fails here, at the offending
                        // key, rather than after the whole object has been read.
                        throw Util.unexpectedNull("network", "network", jsonReader);
                    }
                    break;
                case 1:
                    interval = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    position = (String) this.stringAdapter.fromJson(jsonReader);
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", jsonReader);
                    }
                    break;
                case 3:
                    mediaType = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    minimumIntervalSeconds = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    minimumMemberFreshnessHours = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    maxAdsRequested = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    duration = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    width = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    height = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Absence is checked only after endObject, and network is checked before position, so an
        // object lacking both reports network. For example, {"network":"n","position":"p"} passes
        // both checks and yields an AdBlockDto whose eight other fields are null.
        if (network == null) {
            throw Util.missingProperty("network", "network", jsonReader);
        }
        if (position != null) {
            return new AdBlockDto(network, interval, position, mediaType, minimumIntervalSeconds, minimumMemberFreshnessHours, maxAdsRequested, duration, width, height);
        }
        throw Util.missingProperty("position", "position", jsonReader);
    }

    public final String toString() {
        return HashUtils.buildString(32, "GeneratedJsonAdapter(AdBlockDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null value is refused outright, so callers that need to write null must wrap this
        // adapter with nullSafe().
        AdBlockDto adBlockDto = (AdBlockDto) obj;
        if (adBlockDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys go out in the same order as the options table, and the nullable fields are handed
        // to their delegates even when null.
        jsonWriter.beginObject();
        jsonWriter.name("network");
        this.stringAdapter.toJson(jsonWriter, adBlockDto.network);
        jsonWriter.name("interval");
        this.nullableIntAdapter.toJson(jsonWriter, adBlockDto.interval);
        jsonWriter.name("position");
        this.stringAdapter.toJson(jsonWriter, adBlockDto.position);
        jsonWriter.name("media_type");
        this.nullableStringAdapter.toJson(jsonWriter, adBlockDto.mediaType);
        jsonWriter.name("minimum_interval_seconds");
        Integer minimumIntervalSeconds = adBlockDto.minimumIntervalSeconds;
        JsonAdapter nullableIntAdapter = this.nullableIntAdapter;
        nullableIntAdapter.toJson(jsonWriter, minimumIntervalSeconds);
        jsonWriter.name("minimum_member_freshness_hours");
        nullableIntAdapter.toJson(jsonWriter, adBlockDto.minimumMemberFreshnessHours);
        jsonWriter.name("max_ads_requested");
        nullableIntAdapter.toJson(jsonWriter, adBlockDto.maxAdsRequested);
        jsonWriter.name("duration");
        nullableIntAdapter.toJson(jsonWriter, adBlockDto.duration);
        jsonWriter.name("width");
        nullableIntAdapter.toJson(jsonWriter, adBlockDto.width);
        jsonWriter.name("height");
        nullableIntAdapter.toJson(jsonWriter, adBlockDto.height);
        jsonWriter.endObject();
    }
}
