/*
 * Converts between JSON objects and ChannelFilterShallowDto values using Moshi. The constructor
 * resolves boolean, String and List<Long> adapters once, and fromJson and toJson hand each
 * property to the matching one. The Java field channelIds travels under the JSON key channel_ids
 * in both directions. Parsing records values in nullable locals, then checks for missing keys only
 * after the closing brace. Writing emits all five keys in a fixed order.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class ChannelFilterShallowDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter channelIdsListAdapter;
    /**
     * Index 4 is the snake_case key channel_ids, not the field name channelIds. A JSON object
     * using "channelIds" would fall into the unknown-key branch and then fail the presence check.
     */
    public final Options options = Options.of("display", "meta", "name", "key", "channel_ids");
    public final JsonAdapter stringAdapter;

    public ChannelFilterShallowDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "display");
        // This one String adapter serves both name and key.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        // The element type is boxed Long, so each array entry is read through Moshi's adapter for
        // Long.
        this.channelIdsListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), Util.NO_ANNOTATIONS, "channelIds");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginObject fails unless the next token opens an object, so arrays and null are rejected
        // before any property is read.
        reader.beginObject();
        List channelIds = null;
        Boolean display = null;
        Boolean meta = null;
        String name = null;
        String key = null;
        // A key that repeats overwrites its earlier value, because each branch simply reassigns
        // its local.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter jsonAdapter = this.booleanAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName != 4) {
                                    continue;
                                } else {
                                    List parsedChannelIds = (List) this.channelIdsListAdapter.fromJson(reader);
                                    // Error messages carry both names, the Java field channelIds
                                    // and the JSON key channel_ids, so they point at the offending
                                    // input key.
                                    if (parsedChannelIds == null) {
                                        throw Util.unexpectedNull("channelIds", "channel_ids", reader);
                                    }
                                    channelIds = parsedChannelIds;
                                }
                            } else {
                                key = (String) this.stringAdapter.fromJson(reader);
                                if (key == null) {
                                    throw Util.unexpectedNull("key", "key", reader);
                                }
                            }
                        } else {
                            name = (String) this.stringAdapter.fromJson(reader);
                            if (name == null) {
                                throw Util.unexpectedNull("name", "name", reader);
                            }
                        }
                    } else {
                        meta = (Boolean) jsonAdapter.fromJson(reader);
                        if (meta == null) {
                            throw Util.unexpectedNull("meta", "meta", reader);
                        }
                    }
                } else {
                    display = (Boolean) jsonAdapter.fromJson(reader);
                    if (display == null) {
                        throw Util.unexpectedNull("display", "display", reader);
                    }
                }
            } else {
                // Unknown property: skip its name and value
                reader.skipName();
                reader.skipValue();
            }
        }
        // The closing brace is consumed first. Missing properties are then reported in declaration
        // order, so {"name":"n","key":"k"} fails on display, not on channel_ids.
        reader.endObject();
        if (display == null) {
            throw Util.missingProperty("display", "display", reader);
        }
        // Each value is unboxed only after its own null check; reversing the two would surface a
        // missing flag as a NullPointerException.
        boolean displayValue = display.booleanValue();
        if (meta == null) {
            throw Util.missingProperty("meta", "meta", reader);
        }
        boolean metaValue = meta.booleanValue();
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (key == null) {
            throw Util.missingProperty("key", "key", reader);
        }
        // Construction happens only when all five values are set, and a missing id list is the
        // last case checked.
        if (channelIds != null) {
            return new ChannelFilterShallowDto(displayValue, metaValue, name, key, channelIds);
        }
        throw Util.missingProperty("channelIds", "channel_ids", reader);
    }

    @Override
    public final String toString() {
        // The 45 equals the character count of "GeneratedJsonAdapter(ChannelFilterShallowDto)".
        return HashUtils.buildString(45, "GeneratedJsonAdapter(ChannelFilterShallowDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // A wrong type fails at this cast, while null passes it and is rejected at the end of the
        // method.
        ChannelFilterShallowDto channelFilterShallowDto = (ChannelFilterShallowDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (channelFilterShallowDto != null) {
            // The five names are written in the same order as in options, and channelIds goes out
            // under channel_ids, so fromJson reads this output back into an equal object.
            writer.beginObject();
            writer.name("display");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(channelFilterShallowDto.display));
            writer.name("meta");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(channelFilterShallowDto.meta));
            writer.name("name");
            this.stringAdapter.toJson(writer, channelFilterShallowDto.name);
            writer.name("key");
            this.stringAdapter.toJson(writer, channelFilterShallowDto.key);
            writer.name("channel_ids");
            this.channelIdsListAdapter.toJson(writer, channelFilterShallowDto.channelIds);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
