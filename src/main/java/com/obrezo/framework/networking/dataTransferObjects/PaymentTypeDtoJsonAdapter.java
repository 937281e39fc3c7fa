/*
 * Reads and writes PaymentTypeDto as a JSON object with one "key" property, using a String adapter
 * obtained from Moshi in the constructor.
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

public final class PaymentTypeDtoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter keyAdapter;

    public PaymentTypeDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = Options.of("key");
        keyAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "key");
    }

    @Override
    public Object fromJson(com.squareup.moshi.JsonReader reader1) throws IOException {
        // The key is optional: if the name never appears, the DTO is built with a null key and no
        // error is raised.
        String key = null;
        Intrinsics.checkNotNullParameter(reader1, "reader");
        reader1.beginObject();
        while (reader1.hasNext()) {
            int v = reader1.selectName(options);
            switch (v) {
                case 0:
                    key = (String) keyAdapter.fromJson(reader1);
                    continue;
                // Any other name is skipped with its value; if "key" appears more than once, the
                // last value is kept.
                case -1:
                    reader1.skipName();
                    reader1.skipValue();
                    break;
            }
        }
        reader1.endObject();
        return new PaymentTypeDto(key);
    }

    @Override
    public void toJson(JsonWriter writer1, Object Value) throws IOException {
        PaymentTypeDto value1 = (PaymentTypeDto) Value;
        Intrinsics.checkNotNullParameter(writer1, "writer");
        // Null input is refused, as in the other generated adapters, rather than written as JSON
        // null.
        if (value1 == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer1.beginObject();
        writer1.name("key");
        keyAdapter.toJson(writer1, value1.key);
        writer1.endObject();
    }

    public String toString() {
        return HashUtils.buildString(36, "GeneratedJsonAdapter(PaymentTypeDto)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
