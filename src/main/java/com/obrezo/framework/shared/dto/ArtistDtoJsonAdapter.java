/*
 * Reads and writes ArtistDto as a JSON object with keys id, name and bio_short. It uses a nullable
 * Long adapter and one nullable String adapter, both fetched from Moshi in the constructor.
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

public final class ArtistDtoJsonAdapter extends JsonAdapter {
    public final Options options = Options.of("id", "name", "bio_short");
    public final JsonAdapter nullableLongAdapter;
    public final JsonAdapter nullableStringAdapter;

    public ArtistDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
        // This one String adapter serves both name and bio_short, in fromJson and toJson alike.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Long id = null;
        String str = null;
        String str2 = null;
        // No key is required: {} yields an ArtistDto with all three fields null, and a JSON null
        // leaves its field null. A key given twice keeps its last value.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // The nested ifs dispatch on the index from options: 0 reads id, 1 reads name and 2
            // reads bio_short. -1 marks an unknown key, whose name and value are both skipped.
            if (index != -1) {
                JsonAdapter nullableStringAdapter = this.nullableStringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            str2 = (String) nullableStringAdapter.fromJson(jsonReader);
                        }
                    } else {
                        str = (String) nullableStringAdapter.fromJson(jsonReader);
                    }
                } else {
                    id = (Long) this.nullableLongAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // shortBiography comes from bio_short, so {"name":"A","bio_short":"B"} gives name A,
        // shortBiography B and a null id.
        return new ArtistDto(id, str, str2);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ArtistDto artistDto = (ArtistDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null ArtistDto throws rather than writing JSON null. Otherwise all three keys are
        // written, null fields included, with shortBiography under bio_short.
        if (artistDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.nullableLongAdapter.toJson(jsonWriter, artistDto.id);
            jsonWriter.name("name");
            JsonAdapter nullableStringAdapter = this.nullableStringAdapter;
            nullableStringAdapter.toJson(jsonWriter, artistDto.name);
            jsonWriter.name("bio_short");
            nullableStringAdapter.toJson(jsonWriter, artistDto.shortBiography);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return HashUtils.buildString(31, "GeneratedJsonAdapter(ArtistDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
