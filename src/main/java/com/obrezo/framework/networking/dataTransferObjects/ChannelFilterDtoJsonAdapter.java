/*
 * Converts between JSON objects and ChannelFilterDto values using Moshi. The constructor looks up
 * three delegate adapters once (boolean, String, and a list of ChannelDto), and both fromJson and
 * toJson route each of the five properties through them. Parsing walks the object and stores
 * values in nullable locals. It checks that all five are present only after endObject, so a
 * missing key is reported after the whole object has been consumed. Writing emits the same five
 * keys in a fixed order.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.framework.shared.dto.ChannelDto;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class ChannelFilterDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter channelListAdapter;
    /**
     * selectName returns a key's index in this list, from 0 for display to 4 for channels, or -1
     * for any other key. The nested branches in fromJson are wired to these indices, so reordering
     * the names without rewiring the branches would store values in the wrong locals.
     */
    public final Options options = Options.of("display", "meta", "name", "key", "channels");
    public final JsonAdapter stringAdapter;

    public ChannelFilterDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "display");
        // The same String adapter is reused for both the name and the key properties.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        // Types.newParameterizedType builds the List<ChannelDto> type, so Moshi resolves an
        // element adapter for ChannelDto. Each channel object inside the array is parsed by that
        // adapter, not by this class.
        this.channelListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChannelDto.class), Util.NO_ANNOTATIONS, "channels");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginObject fails when the next token is not an object, so an array or null at this
        // position is rejected before any property is read.
        reader.beginObject();
        // Every local starts as null, and null doubles as "not seen yet". The flags are boxed
        // Boolean rather than boolean so that absence can be told apart from false.
        List channels = null;
        Boolean display = null;
        Boolean meta = null;
        String name = null;
        String key = null;
        // A repeated key overwrites the earlier value. For example, {"name":"a","name":"b"} ends
        // with name set to b.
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
                                    List parsedChannels = (List) this.channelListAdapter.fromJson(reader);
                                    // An explicit JSON null for channels is rejected here with
                                    // unexpectedNull. An absent channels key is caught later by
                                    // missingProperty, so the two cases produce different errors.
                                    if (parsedChannels == null) {
                                        throw Util.unexpectedNull("channels", "channels", reader);
                                    }
                                    channels = parsedChannels;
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
        // endObject consumes the closing brace before the presence checks run. The checks then run
        // in declaration order, so an object lacking both display and key reports display.
        reader.endObject();
        if (display == null) {
            throw Util.missingProperty("display", "display", reader);
        }
        // Each unboxing call comes after its own null check; swapping the order would turn a
        // missing key into a NullPointerException.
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
        // The DTO is built only when all five values are present, and a missing channels list is
        // the last case reported.
        if (channels != null) {
            return new ChannelFilterDto(displayValue, metaValue, name, key, channels);
        }
        throw Util.missingProperty("channels", "channels", reader);
    }

    @Override
    public final String toString() {
        // The 38 equals the character count of the label "GeneratedJsonAdapter(ChannelFilterDto)".
        return HashUtils.buildString(38, "GeneratedJsonAdapter(ChannelFilterDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast runs before any check. A non-ChannelFilterDto argument therefore fails with
        // ClassCastException, while null passes the cast and reaches the exception at the end.
        ChannelFilterDto channelFilterDto = (ChannelFilterDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (channelFilterDto != null) {
            // Keys are written in the same order as in options, with no field skipped. As a
            // result, output from this method contains every property that fromJson requires.
            writer.beginObject();
            writer.name("display");
            // Boolean.valueOf boxes the primitive fields because the delegate adapter takes Object
            // values.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(channelFilterDto.display));
            writer.name("meta");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(channelFilterDto.meta));
            writer.name("name");
            this.stringAdapter.toJson(writer, channelFilterDto.name);
            writer.name("key");
            this.stringAdapter.toJson(writer, channelFilterDto.key);
            writer.name("channels");
            this.channelListAdapter.toJson(writer, channelFilterDto.channels);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
