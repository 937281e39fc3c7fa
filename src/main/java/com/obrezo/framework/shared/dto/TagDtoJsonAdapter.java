/*
 * Reads and writes TagDto as a JSON object with keys "id" and "name". fromJson walks the keys in
 * any order, keeps the last value seen for each and skips unknown keys. Only after closing the
 * object does it check that both values were found. toJson always emits both keys, id first.
 */
package com.obrezo.framework.shared.dto;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class TagDtoJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter longAdapter;

    public final JsonAdapter stringAdapter;

    public TagDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options options = Options.of("id", "name");
        this.options = options;
        // One empty annotation set serves both lookups because neither property carries a
        // qualifier.
        EmptySet annotations = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, annotations, "id");
        this.stringAdapter = moshi.adapter(String.class, annotations, "name");
    }

    @Override
    public final Object fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long id = null;
        String name = null;
        while (reader.hasNext()) {
            // selectName gives 0 for "id", 1 for "name" and -1 for any other key.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    id = (Long) this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (index == 1 && (name = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is checked before name, so an object lacking both, such as {}, reports the missing
        // "id".
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long longValue = id.longValue();
        if (name != null) {
            return new TagDto(longValue, name);
        }
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        TagDto tagDto = (TagDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (tagDto != null) {
            writer.beginObject();
            writer.name("id");
            this.longAdapter.toJson(writer, Long.valueOf(tagDto.id));
            writer.name("name");
            this.stringAdapter.toJson(writer, tagDto.name);
            writer.endObject();
            return;
        }
        // Writing null is refused; a nullSafe() wrapper is needed to emit JSON null for an absent
        // tag.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return HashUtils.buildString(28, "GeneratedJsonAdapter(TagDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
