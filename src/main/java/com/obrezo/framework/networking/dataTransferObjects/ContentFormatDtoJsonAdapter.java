/*
 * Converts between JSON objects and ContentFormatDto values using Moshi. A long adapter handles
 * id, and one shared String adapter handles extension, key, mime_type and name, both when reading
 * and when writing. fromJson fills nullable locals while scanning the object and only checks
 * presence after the closing brace. toJson writes the five keys in the order listed in options.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class ContentFormatDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter longAdapter;
    /**
     * selectName maps these keys to indices 0 through 4 and returns -1 for anything else. The
     * branch structure in fromJson relies on this order, with index 0 going to the long adapter
     * and 1 through 4 to the string adapter.
     */
    public final Options options = Options.of("id", "extension", "key", "mime_type", "name");
    public final JsonAdapter stringAdapter;

    public ContentFormatDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        // Although requested under the name "extension", this adapter serves all four string
        // properties.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "extension");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginObject fails unless the next token opens an object, so arrays and null are rejected
        // before any key is read.
        reader.beginObject();
        // The id is held as a boxed Long so that null can mean "not seen yet", which a primitive
        // long with value 0 could not express.
        Long id = null;
        String extension = null;
        String key = null;
        String mimeType = null;
        String name = null;
        // A duplicated key overwrites the earlier value, because each branch just reassigns its
        // local.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // The string adapter is loaded only once a non-id key is matched, since index
                    // 0 goes to the long adapter instead.
                    JsonAdapter jsonAdapter = this.stringAdapter;
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName != 4) {
                                    continue;
                                } else {
                                    name = (String) jsonAdapter.fromJson(reader);
                                    if (name == null) {
                                        throw Util.unexpectedNull("name", "name", reader);
                                    }
                                }
                            } else {
                                mimeType = (String) jsonAdapter.fromJson(reader);
                                if (mimeType == null) {
                                    // Both names are passed so the error shows the field mimeType
                                    // and the JSON key mime_type.
                                    throw Util.unexpectedNull("mimeType", "mime_type", reader);
                                }
                            }
                        } else {
                            key = (String) jsonAdapter.fromJson(reader);
                            if (key == null) {
                                throw Util.unexpectedNull("key", "key", reader);
                            }
                        }
                    } else {
                        extension = (String) jsonAdapter.fromJson(reader);
                        if (extension == null) {
                            throw Util.unexpectedNull("extension", "extension", reader);
                        }
                    }
                } else {
                    id = (Long) this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                // Unknown property: skip its name and value
                reader.skipName();
                reader.skipValue();
            }
        }
        // Presence is checked only after the closing brace, in declaration order, so an object
        // lacking both id and name reports id.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxing follows the null check directly; doing it first would turn a missing id into a
        // NullPointerException.
        long idValue = id.longValue();
        if (extension == null) {
            throw Util.missingProperty("extension", "extension", reader);
        }
        if (key == null) {
            throw Util.missingProperty("key", "key", reader);
        }
        if (mimeType == null) {
            throw Util.missingProperty("mimeType", "mime_type", reader);
        }
        // The DTO is built only once all five values are present.
        if (name != null) {
            return new ContentFormatDto(idValue, extension, key, mimeType, name);
        }
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public final String toString() {
        // The 38 equals the character count of "GeneratedJsonAdapter(ContentFormatDto)".
        return HashUtils.buildString(38, "GeneratedJsonAdapter(ContentFormatDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // A wrong argument type fails at this cast, while null passes and reaches the exception at
        // the end.
        ContentFormatDto contentFormatDto = (ContentFormatDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (contentFormatDto != null) {
            writer.beginObject();
            writer.name("id");
            // Long.valueOf boxes the primitive id because the delegate adapter takes Object
            // values.
            this.longAdapter.toJson(writer, Long.valueOf(contentFormatDto.id));
            writer.name("extension");
            JsonAdapter jsonAdapter = this.stringAdapter;
            jsonAdapter.toJson(writer, contentFormatDto.extension);
            writer.name("key");
            jsonAdapter.toJson(writer, contentFormatDto.key);
            // The field mimeType is written under mime_type, matching the key fromJson expects, so
            // the output reads back into an equal object.
            writer.name("mime_type");
            jsonAdapter.toJson(writer, contentFormatDto.mimeType);
            writer.name("name");
            jsonAdapter.toJson(writer, contentFormatDto.name);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
