/*
 * Reads and writes NetworkSettingDto as a JSON object with the string keys key and value, both
 * through one string delegate. fromJson accepts either order, skips other names and fails on an
 * explicit null the moment it is read. After the object closes it reports key as missing before
 * value. toJson writes key and then value.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class NetworkSettingDtoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public NetworkSettingDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("key", "value");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "key");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String key = null;
        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Index 0 is key and 1 is value, following options; -1 is any other name and is
            // skipped with its value.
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
                value = (String) this.stringAdapter.fromJson(reader);
                if (value == null) {
                    // Errors for this field name the property as value__ alongside the JSON name
                    // value.
                    throw Util.unexpectedNull("value__", "value", reader);
                }
            }
        }
        reader.endObject();
        // key is checked first, so if both are missing only key is reported.
        if (key == null) {
            throw Util.missingProperty("key", "key", reader);
        } else if (value != null) {
            return new NetworkSettingDto(key, value);
        } else {
            throw Util.missingProperty("value__", "value", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        NetworkSettingDto value_ = (NetworkSettingDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("key");
        this.stringAdapter.toJson(writer, value_.key);
        writer.name("value");
        this.stringAdapter.toJson(writer, value_.value);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 39 is the character count of the adapter name string passed with it.
        return HashUtils.buildString(39, "GeneratedJsonAdapter(NetworkSettingDto)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
