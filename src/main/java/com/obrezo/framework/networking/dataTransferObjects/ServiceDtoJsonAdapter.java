/*
 * Moshi adapter that maps a JSON object with "key", "id" and "name" members to ServiceDto and
 * back. One string adapter serves both key and name, and a primitive int adapter serves id. On
 * reading, only id is required: key and name stay null when they are absent or null, and unknown
 * members are skipped. On writing, all three names are always emitted.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class ServiceDtoJsonAdapter extends JsonAdapter {

    /**
     * The indices 0, 1 and 2 from selectName map to key, id and name in the switch below, so this
     * order must not change.
     */
    public final Options options = Options.of("key", "id", "name");

    /**
     * Shared by key and name; the "key" passed at lookup only labels it.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter intAdapter;

    public ServiceDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(
                String.class, EmptySet.INSTANCE, "key"
        );
        this.intAdapter = moshi.adapter(
                Integer.TYPE, EmptySet.INSTANCE, "id"
        );
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null after the loop means id never appeared; key and name need no such
        // marker because null is an accepted value for them.
        Integer id = null;
        String key = null;
        String name = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    // No null check here, so "key": null and a missing key both end up as a null
                    // key.
                    key = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    id = (Integer) this.intAdapter.fromJson(reader);
                    // A JSON null for id fails at once instead of defaulting to 0.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 2:
                    name = (String) this.stringAdapter.fromJson(reader);
                    break;
                case -1:
                    // Skipping both name and value keeps the reader aligned on the next member.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Construction needs id. For example, {"key":"a","name":"b"} reaches the throw below even
        // though the other two fields are filled.
        if (id != null) {
            return new ServiceDto(key, id.intValue(), name);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        ServiceDto serviceDto = (ServiceDto) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (serviceDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("key");
        // Null key or name values are still passed to the string adapter, so the names are written
        // in every case.
        this.stringAdapter.toJson(writer, serviceDto.key);
        writer.name("id");
        // Boxed because the adapter is untyped.
        this.intAdapter.toJson(writer, Integer.valueOf(serviceDto.id));
        writer.name("name");
        this.stringAdapter.toJson(writer, serviceDto.name);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return HashUtils.format(32, "GeneratedJsonAdapter(ServiceDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
