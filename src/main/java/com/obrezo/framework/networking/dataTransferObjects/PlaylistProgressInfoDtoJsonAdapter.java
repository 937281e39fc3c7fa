/*
 * Reads and writes PlaylistProgressInfoDto as a JSON object with three required properties,
 * failing with the exception built by Moshi's Util if any is null or absent. The constructor
 * builds one int adapter, shared by both track counts, and one double adapter. fromJson gathers
 * values in boxed locals so that absence can be detected, then unboxes them into the DTO.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class PlaylistProgressInfoDtoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter tracksPlayedAdapter;
    public final JsonAdapter completionPercentAdapter;

    public PlaylistProgressInfoDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = Options.of("played_tracks","remaining_tracks","percent_complete");
        // The primitive int type is requested; this same adapter also reads and writes
        // remaining_tracks.
        tracksPlayedAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "tracksPlayed");
        completionPercentAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "completionPercent");
    }

    @Override
    public Object fromJson(com.squareup.moshi.JsonReader reader1) throws IOException {
        // Boxed locals start as null to mean "not seen"; a repeated key replaces the earlier
        // value.
        Integer tracksPlayed = null;
        Integer tracksRemaining = null;
        Double completionPercent = null;
        Intrinsics.checkNotNullParameter(reader1, "reader");
        reader1.beginObject();
        while (reader1.hasNext()) {
            int v = reader1.selectName(options);
            switch (v) {
                case 0:
                    tracksPlayed = (Integer) tracksPlayedAdapter.fromJson(reader1);
                    // An explicit null fails at once; the exception names both the Java property
                    // and the JSON key, here tracksPlayed and played_tracks.
                    if (tracksPlayed == null) {
                        throw Util.unexpectedNull("tracksPlayed", "played_tracks", reader1);
                    }
                    continue;
                case 1:
                    tracksRemaining = (Integer) tracksPlayedAdapter.fromJson(reader1);
                    if (tracksRemaining == null) {
                        throw Util.unexpectedNull("tracksRemaining", "remaining_tracks", reader1);
                    }
                    continue;
                case 2:
                    completionPercent = (Double) completionPercentAdapter.fromJson(reader1);
                    if (completionPercent == null) {
                        throw Util.unexpectedNull("completionPercent", "percent_complete", reader1);
                    }
                    continue;
                // Unrecognised names are skipped with their value, and the loop moves on to the
                // next name.
                case -1:
                    reader1.skipName();
                    reader1.skipValue();
                    break;
            }
        }
        reader1.endObject();
        // Missing properties are checked in the order played_tracks, remaining_tracks,
        // percent_complete, so only the first missing one is reported; an empty object fails on
        // tracksPlayed.
        if (tracksPlayed == null) {
            throw Util.missingProperty("tracksPlayed", "played_tracks", reader1);
        } else if (tracksRemaining == null) {
            throw Util.missingProperty("tracksRemaining", "remaining_tracks", reader1);
        } else if (completionPercent == null) {
            throw Util.missingProperty("completionPercent", "percent_complete", reader1);
        } else {
            // Reaching here means all three values were present and non-null, so unboxing them
            // into the int and double parameters cannot fail.
            return new PlaylistProgressInfoDto(tracksPlayed, tracksRemaining, completionPercent);
        }
    }

    @Override
    public void toJson(JsonWriter writer1, Object Value) throws IOException {
        PlaylistProgressInfoDto value1 = (PlaylistProgressInfoDto) Value;
        Intrinsics.checkNotNullParameter(writer1, "writer");
        // Null input is refused rather than written as JSON null.
        if (value1 == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer1.beginObject();
        writer1.name("played_tracks");
        tracksPlayedAdapter.toJson(writer1, value1.tracksPlayed);
        writer1.name("remaining_tracks");
        tracksPlayedAdapter.toJson(writer1, value1.tracksRemaining);
        writer1.name("percent_complete");
        completionPercentAdapter.toJson(writer1, value1.completionPercent);
        writer1.endObject();
    }

    public String toString() {
        return HashUtils.buildString(45, "GeneratedJsonAdapter(PlaylistProgressInfoDto)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
