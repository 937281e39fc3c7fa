/*
 * Reads and writes AudioAssetDto as a JSON object with optional keys size and url. It uses
 * nullable Long and String adapters that the constructor fetches from Moshi.
 */
package com.obrezo.framework.shared.dto;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import app.coroutines2.HashUtils;

public final class AudioAssetDtoJsonAdapter extends JsonAdapter {
    /**
     * The index that selectName returns follows this order: 0 is size and 1 is url.
     */
    public final Options options = Options.of("size", "url");
    public final JsonAdapter nullableLongAdapter;
    public final JsonAdapter nullableStringAdapter;

    public AudioAssetDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "size");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Long size = null;
        String str = null;
        // Both keys are optional: an absent key or a JSON null leaves its field null, and a
        // repeated key keeps its last value. An unknown key (index -1) has both its name and its
        // value skipped.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        str = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    }
                } else {
                    size = (Long) this.nullableLongAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // url is passed first because the constructor takes (url, size), not the order of options.
        return new AudioAssetDto(str, size);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        AudioAssetDto audioAssetDto = (AudioAssetDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO throws instead of writing JSON null. Otherwise size and then url are always
        // written, with null fields handed to their adapters as null.
        if (audioAssetDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("size");
            this.nullableLongAdapter.toJson(jsonWriter, audioAssetDto.size);
            jsonWriter.name("url");
            this.nullableStringAdapter.toJson(jsonWriter, audioAssetDto.url);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return HashUtils.buildString(35, "GeneratedJsonAdapter(AudioAssetDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
