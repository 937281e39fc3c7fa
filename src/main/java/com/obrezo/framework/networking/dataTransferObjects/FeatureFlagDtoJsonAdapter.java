/*
 * Reads and writes FeatureFlagDto as a JSON object with one key, "key". fromJson never fails for a
 * missing or null key: the field just stays null, and any other keys are skipped. toJson writes
 * the field back through the same string adapter.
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

public final class FeatureFlagDtoJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter stringAdapter;

    public FeatureFlagDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A single-entry table, so selectName yields 0 for "key" and -1 for any other name.
        this.options = Options.of("key");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "key");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Starts as null and is passed to the constructor as is if the key never appears.
        String key = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // No null or presence check follows, so {} and {"key":null} both give a DTO with a
                // null key; a repeated key keeps the last value.
                case 0:
                    key = (String) stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new FeatureFlagDto(key);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        FeatureFlagDto featureFlagDto = (FeatureFlagDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null DTOs are rejected here; wrap the adapter with nullSafe() to allow them.
        if (featureFlagDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("key");
        stringAdapter.toJson(writer, featureFlagDto.key);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String adapterToString = HashUtils.adapterToString(36, "GeneratedJsonAdapter(FeatureFlagDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return adapterToString;
    }

}
