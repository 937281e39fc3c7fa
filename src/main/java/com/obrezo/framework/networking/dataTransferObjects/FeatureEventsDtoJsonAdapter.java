/*
 * Converts between a JSON object with three required boolean keys and FeatureEventsDto. fromJson
 * collects each value into a nullable local and skips unknown keys. It builds the DTO only after
 * endObject, once all three values are present. toJson writes the same three keys back in a fixed
 * order. The options table and the one boolean adapter are built once in the constructor and used
 * by both directions.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class FeatureEventsDtoJsonAdapter extends JsonAdapter {

    /**
     * Key order here fixes the indices selectName returns: 0 for first_time_skip, 1 for
     * first_time_live_show_skip and 2 for first_time_votedown. The switch in fromJson depends on
     * that order.
     */
    public final Options options;

    /**
     * One adapter for the primitive boolean type is shared by all three fields, since they have
     * the same type.
     */
    public final JsonAdapter booleanAdapter;

    public FeatureEventsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("first_time_skip", "first_time_live_show_skip", "first_time_votedown");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "hasSkippedATrack");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its key is seen, which is how a missing key is detected
        // after the loop; a repeated key simply overwrites the earlier value.
        Boolean hasSkippedATrack = null;
        Boolean hasSkippedAShow = null;
        Boolean hasDislikedATrack = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Names not in options give -1, and both the name and its value are skipped, so
                // extra fields in the input are tolerated.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    hasSkippedATrack = (Boolean) this.booleanAdapter.fromJson(reader);
                    // An explicit JSON null for a required flag is rejected at once, with an error
                    // naming both the property and the JSON key.
                    if (hasSkippedATrack == null) {
                        throw Util.unexpectedNull("hasSkippedATrack", "first_time_skip", reader);
                    }
                    break;
                case 1:
                    hasSkippedAShow = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (hasSkippedAShow == null) {
                        throw Util.unexpectedNull("hasSkippedAShow", "first_time_live_show_skip", reader);
                    }
                    break;
                case 2:
                    hasDislikedATrack = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (hasDislikedATrack == null) {
                        throw Util.unexpectedNull("hasDislikedATrack", "first_time_votedown", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Presence is checked only after endObject, so key order in the input doesn't matter; e.g.
        // an object with only first_time_skip and first_time_votedown passes this check and fails
        // on the next one, for first_time_live_show_skip.
        if (hasSkippedATrack == null) {
            throw Util.missingProperty("hasSkippedATrack", "first_time_skip", reader);
        }

        if (hasSkippedAShow == null) {
            throw Util.missingProperty("hasSkippedAShow", "first_time_live_show_skip", reader);
        }

        if (hasDislikedATrack == null) {
            throw Util.missingProperty("hasDislikedATrack", "first_time_votedown", reader);
        }

        // All three locals are known to be non-null here, so they unbox without error.
        return new FeatureEventsDto(hasSkippedATrack, hasSkippedAShow, hasDislikedATrack);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        FeatureEventsDto featureEventsDto = (FeatureEventsDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused rather than written as JSON null; callers that need nulls must
        // wrap this adapter with nullSafe().
        if (featureEventsDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Every field is written on each call, in the same order as the options table.
        writer.beginObject();
        writer.name("first_time_skip");
        this.booleanAdapter.toJson(writer, featureEventsDto.hasSkippedATrack);
        writer.name("first_time_live_show_skip");
        this.booleanAdapter.toJson(writer, featureEventsDto.hasSkippedAShow);
        writer.name("first_time_votedown");
        this.booleanAdapter.toJson(writer, featureEventsDto.hasDislikedATrack);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String adapterToString = HashUtils.adapterToString(38, "GeneratedJsonAdapter(FeatureEventsDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return adapterToString;
    }

}
