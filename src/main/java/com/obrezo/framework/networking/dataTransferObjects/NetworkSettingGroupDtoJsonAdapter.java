/*
 * Reads and writes NetworkSettingGroupDto as a JSON object with the keys key, name and settings.
 * One string delegate serves key and name, and a List<NetworkSettingDto> delegate parses each
 * array element as a NetworkSettingDto. fromJson takes the keys in any order, skips unknown names
 * with their values and throws on an explicit null when it is read. After the object closes it
 * checks key, then name, then settings, and reports only the first one missing. toJson writes the
 * three keys in that same fixed order.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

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

public final class NetworkSettingGroupDtoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter listAdapter;
    public final JsonAdapter stringAdapter;

    public NetworkSettingGroupDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0, 1 or 2 by position in this list, and those are the branches
        // fromJson tests.
        this.options = Options.of("key", "name", "settings");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "key");
        // The parameterized List type lets Moshi parse each element with the NetworkSettingDto
        // adapter.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkSettingDto.class), EmptySet.INSTANCE, "settings");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String key = null;
        String name = null;
        List settings = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // -1 stands for any name outside options, and that name is dropped along with its
            // value.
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
                name = (String) this.stringAdapter.fromJson(reader);
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if (selectName == 2) {
                settings = (List) this.listAdapter.fromJson(reader);
                if (settings == null) {
                    throw Util.unexpectedNull("settings", "settings", reader);
                }
            }
        }
        reader.endObject();
        // Example: for {"settings":[]} key is null, so the error names key even though name is
        // absent too.
        if (key == null) {
            throw Util.missingProperty("key", "key", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (settings != null) {
            return new NetworkSettingGroupDto(key, name, settings);
        } else {
            throw Util.missingProperty("settings", "settings", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkSettingGroupDto value_ = (NetworkSettingGroupDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("key");
        this.stringAdapter.toJson(writer, value_.key);
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.name);
        writer.name("settings");
        this.listAdapter.toJson(writer, value_.settings);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 44 is the length of "GeneratedJsonAdapter(NetworkSettingGroupDto)".
        return HashUtils.buildString(44, "GeneratedJsonAdapter(NetworkSettingGroupDto)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
