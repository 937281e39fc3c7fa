package com.obrezo.framework.shared.dto;

import kotlin.collections.EmptySet;

import K.m0_2;

import M.u_2;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

/**
 * Reads and writes TagDto as JSON with required keys "id" and "name"; other keys are ignored.
 */
public final class TagDtoJsonAdapter extends JsonAdapter {

    public final u_2 options;

    public final JsonAdapter longAdapter;

    public final JsonAdapter stringAdapter;

    public TagDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 maps to "id", 1 to "name"; changing the order changes which branch below handles
        // each key.
        u_2 options = u_2.o("id", "name");
        this.options = options;
        EmptySet annotations = EmptySet.INSTANCE;
        this.longAdapter = moshi.c(Long.TYPE, annotations, "id");
        this.stringAdapter = moshi.c(String.class, annotations, "name");
    }

    /**
     * An explicit null on either key fails at once; a key that never appears fails once the object
     * is closed. The id is checked before the name, so the error names the id first.
     */
    @Override
    public final Object b(com.squareup.moshi.JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.b();
        Long id = null;
        String name = null;
        while (reader.h()) {
            int index = reader.v(this.options);
            if (index != -1) {
                if (index == 0) {
                    id = (Long) this.longAdapter.b(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (index == 1 && (name = (String) this.stringAdapter.b(reader)) == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else {
                // Skipping both the name and the value keeps the reader aligned on the next key.
                reader.F();
                reader.G();
            }
        }
        reader.d();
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
    public final void f(JsonWriter writer, Object obj) {
        TagDto tagDto = (TagDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (tagDto != null) {
            writer.b();
            writer.f("id");
            this.longAdapter.f(writer, Long.valueOf(tagDto.id));
            writer.f("name");
            this.stringAdapter.f(writer, tagDto.name);
            writer.c();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return m0_2.j(28, "GeneratedJsonAdapter(TagDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
