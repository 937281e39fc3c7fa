/*
 * Maps JSON objects with the keys time, api_version, country and ip to PingResponseDto and back.
 * Only two delegate adapters are built, one for String and one for boxed Double, and the String
 * one serves time, country and ip alike. All four properties are optional: missing names leave
 * nulls, and no null checks are made.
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

public final class PingResponseDtoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter timeAdapter;
    public final JsonAdapter apiVersionAdapter;

    public PingResponseDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = Options.of("time", "api_version", "country", "ip");
        timeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "time");
        // Double.class rather than the primitive type is requested, in line with the nullable
        // apiVersion field.
        apiVersionAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "apiVersion");
    }

    @Override
    public Object fromJson(com.squareup.moshi.JsonReader reader1) throws IOException {
        Double apiVersion = null;
        String time = null;
        String country = null;
        String ip = null;
        Intrinsics.checkNotNullParameter(reader1, "reader");
        reader1.beginObject();
        while (reader1.hasNext()) {
            // The returned index follows the order given to Options.of; -1 marks an unrecognised
            // name, which is skipped along with its value.
            int v = reader1.selectName(options);
            switch (v) {
                case 0:
                    time = (String) timeAdapter.fromJson(reader1);
                    continue;
                case 1:
                    apiVersion = (Double) apiVersionAdapter.fromJson(reader1);
                    continue;
                case 2:
                    country = (String) timeAdapter.fromJson(reader1);
                    continue;
                case 3:
                    ip = (String) timeAdapter.fromJson(reader1);
                    continue;
                case -1:
                    reader1.skipName();
                    reader1.skipValue();
                    break;
            }
        }
        // No field is required, so an empty object yields a DTO with all four fields null.
        reader1.endObject();
        return new PingResponseDto(time, apiVersion, country, ip);
    }

    @Override
    public void toJson(JsonWriter writer1, Object Value) throws IOException {
        PingResponseDto value1 = (PingResponseDto) Value;
        Intrinsics.checkNotNullParameter(writer1, "writer");
        if (value1 == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Names are written in the same order as they are listed in options.
        writer1.beginObject();
        writer1.name("time");
        timeAdapter.toJson(writer1, value1.time);
        writer1.name("api_version");
        apiVersionAdapter.toJson(writer1, value1.apiVersion);
        writer1.name("country");
        timeAdapter.toJson(writer1, value1.country);
        writer1.name("ip");
        timeAdapter.toJson(writer1, value1.ip);
        writer1.endObject();
    }

    public String toString() {
        return HashUtils.buildString(37, "GeneratedJsonAdapter(PingResponseDto)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
