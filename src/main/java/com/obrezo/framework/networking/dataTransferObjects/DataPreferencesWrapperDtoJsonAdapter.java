/*
 * Moshi adapter that turns a JSON object with a data_preference member into a
 * DataPreferencesWrapperDto and back. The nested object is handled by the DataPreferencesDto
 * adapter obtained from the given Moshi, so this class only manages the outer object and its one
 * key. Parsing fails if data_preference is null or missing, and other keys are skipped. Writing a
 * null wrapper throws.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class DataPreferencesWrapperDtoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter dataPreferenceAdapter;

    public DataPreferencesWrapperDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("data_preference");
        this.dataPreferenceAdapter = moshi.adapter(DataPreferencesDto.class, EmptySet.INSTANCE, "dataPreference");
    }

    public String toString() {
        return HashUtils.buildString(47, "GeneratedJsonAdapter(DataPreferencesWrapperDto)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null until a non-null data_preference is read, so null after the loop means the
        // key never appeared.
        DataPreferencesDto dataPreferencesDto = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // For an unknown key, both the name and the value are skipped so the reader is
            // positioned at the next member.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                DataPreferencesDto dataPreferencesDto2 = (DataPreferencesDto) this.dataPreferenceAdapter.fromJson(reader);
                // An explicit JSON null fails here, before the missing-key check, so the two cases
                // report different errors.
                if (dataPreferencesDto2 == null) {
                    throw Util.unexpectedNull("dataPreference", "data_preference", reader);
                }
                dataPreferencesDto = dataPreferencesDto2;
            }
        }
        reader.endObject();
        if (dataPreferencesDto != null) {
            return new DataPreferencesWrapperDto(dataPreferencesDto);
        }
        throw Util.missingProperty("dataPreference", "data_preference", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        DataPreferencesWrapperDto dataPreferencesWrapperDto = (DataPreferencesWrapperDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null wrapper throws NullPointerException; callers writing nullable values must wrap
        // the adapter with nullSafe().
        if (dataPreferencesWrapperDto != null) {
            writer.beginObject();
            writer.name("data_preference");
            this.dataPreferenceAdapter.toJson(writer, dataPreferencesWrapperDto.dataPreference);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
