/*
 * Reads and writes TransactionDetailsDto as a JSON object with a single optional packageName key.
 * It uses a nullable String adapter that the constructor fetches from Moshi.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import app.coroutines2.HashUtils;

public final class TransactionDetailsDtoJsonAdapter extends JsonAdapter {
    public final Options options = Options.of("packageName");
    public final JsonAdapter nullableStringAdapter;

    public TransactionDetailsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "packageName");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        // No key is required: {} and {"packageName":null} both produce a DTO whose packageName is
        // null, and a repeated key keeps its last value.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    str = (String) this.nullableStringAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new TransactionDetailsDto(str);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        TransactionDetailsDto transactionDetailsDto = (TransactionDetailsDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO throws instead of writing JSON null. A non-null DTO always writes the
        // packageName key, and a null value is passed through to the String adapter.
        if (transactionDetailsDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("packageName");
            this.nullableStringAdapter.toJson(jsonWriter, transactionDetailsDto.packageName);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return HashUtils.buildString(43, "GeneratedJsonAdapter(TransactionDetailsDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
