/*
 * Turns an error payload into SingleErrors. It expects an outer object with one member whose value
 * is an object mapping keys to messages, and it keeps one string per key in insertion order.
 * fromJson is also exposed under Moshi's FromJson annotation.
 */
package com.obrezo.framework.networking.errors;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;

import app.networking.errors.ErrorTypeMap;
import app.networking.errors.SingleErrors;

import java.util.LinkedHashMap;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;


public final class ErrorsTypeAdapter extends JsonAdapter {

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (SingleErrors) value);
    }

    @FromJson
    @SuppressLint({"CheckResult"})
    public SingleErrors fromJson(JsonReader reader) throws IOException {
        String nextString;
        Intrinsics.checkNotNullParameter(reader, "reader");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        reader.beginObject();
        // The first member's name is read and discarded without any check. The second endObject at
        // the end fails if the outer object holds another member. For example,
        // {"errors":{"email":["is invalid","too short"]}} gives email mapped to "is invalid".
        reader.nextName();
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            JsonReader.Token token = reader.peek();
            // The token kind is mapped through ErrorTypeMap.switchMapping to pick a case. Case 2
            // takes the value with nextString. Any other kind is skipped and stored as an empty
            // string, so its key is still present in the map.
            switch (ErrorTypeMap.switchMapping[token.ordinal()]) {
                // An array value contributes only its first string element; any further elements
                // are skipped.
                case 1:
                    reader.beginArray();
                    nextString = reader.nextString();
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                    reader.endArray();
                    Intrinsics.checkNotNull(nextString);
                    break;
                case 2:
                    nextString = reader.nextString();
                    Intrinsics.checkNotNullExpressionValue(nextString, "nextString(...)");
                    break;
                default:
                    reader.skipValue();
                    nextString = "";
                    break;
            }
            Intrinsics.checkNotNull(key);
            // LinkedHashMap keeps the order of first insertion. A key repeated in the inner object
            // keeps its first position but takes the later message.
            linkedHashMap.put(key, nextString);
        }
        reader.endObject();
        reader.endObject();
        return new SingleErrors(linkedHashMap);
    }

    @ToJson
    public void toJson(JsonWriter writer, SingleErrors value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
    }
}
