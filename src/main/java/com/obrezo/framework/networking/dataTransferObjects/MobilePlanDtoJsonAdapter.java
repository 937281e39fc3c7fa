/*
 * Reads and writes MobilePlanDto as a JSON object with the keys key and products. The constructor
 * gets a string delegate and a List<ProductDto> delegate from Moshi; the list delegate is built
 * from a parameterized type so each element is parsed as a ProductDto. fromJson accepts the keys
 * in any order, skips unknown names and fails on an explicit null. After the object ends it
 * reports the first missing key, checking key before products. toJson always writes both keys.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class MobilePlanDtoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter listAdapter;
    public final JsonAdapter stringAdapter;

    public MobilePlanDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("key", "products");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "key");
        // Types.newParameterizedType keeps the element type, so Moshi can choose the ProductDto
        // adapter for each array element.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProductDto.class), EmptySet.INSTANCE, "products");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String key = null;
        List products = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Index 0 is key and 1 is products, following options; -1 stands for any other name.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                key = (String) this.stringAdapter.fromJson(reader);
                if (key == null) {
                    throw Util.unexpectedNull("key", "key", reader);
                }
            } else if (selectName == 1) {
                // An empty array is accepted here; only null is rejected.
                products = (List) this.listAdapter.fromJson(reader);
                if (products == null) {
                    throw Util.unexpectedNull("products", "products", reader);
                }
            }
        }
        reader.endObject();
        if (key == null) {
            throw Util.missingProperty("key", "key", reader);
        } else if (products != null) {
            return new MobilePlanDto(key, products);
        } else {
            throw Util.missingProperty("products", "products", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        MobilePlanDto value_ = (MobilePlanDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("key");
        this.stringAdapter.toJson(writer, value_.key);
        writer.name("products");
        this.listAdapter.toJson(writer, value_.products);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 35 is the length of "GeneratedJsonAdapter(MobilePlanDto)".
        return HashUtils.buildString(35, "GeneratedJsonAdapter(MobilePlanDto)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
