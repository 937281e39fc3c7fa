/*
 * Reads and writes ContentDto JSON objects through Moshi, mapping the keys "assets",
 * "interactive", "length" and "offset" onto the four fields. fromJson stores each recognised
 * value, skips unknown keys and builds the DTO from whatever it saw. No key is required, so an
 * empty object gives an all-null ContentDto. toJson writes all four keys in the same order.
 */
package com.obrezo.framework.shared.dto;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonReader.Options;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class ContentDtoJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter audioAssetsAdapter;

    public final JsonAdapter interactiveAdapter;

    public final JsonAdapter lengthAdapter;

    public ContentDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The indices 0 to 3 that selectName returns follow this order and drive the nested
        // branches in fromJson.
        this.options =
                Options.of("assets", "interactive", "length", "offset");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.audioAssetsAdapter =
                moshi.adapter(
                        Types.newParameterizedType(List.class, AudioAssetDto.class),
                        emptySet,
                        "audioAssets");
        this.interactiveAdapter = moshi.adapter(Boolean.class, emptySet, "interactive");
        // One Double adapter serves both length and offset, because both fields are Double.
        this.lengthAdapter = moshi.adapter(Double.class, emptySet, "length");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List audioAssets = null;
        Boolean interactive = null;
        Double length = null;
        Double playheadOffsetSeconds = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // The nested ifs act as a switch on the index: -1 skips the unknown key and its value,
            // 0 reads assets, 1 interactive, 2 length and 3 offset. A repeated key overwrites the
            // earlier value, and a JSON null leaves the field null.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        JsonAdapter lengthAdapter = this.lengthAdapter;
                        if (selectName != 2) {
                            if (selectName == 3) {
                                playheadOffsetSeconds = (Double) lengthAdapter.fromJson(jsonReader);
                            }
                        } else {
                            length = (Double) lengthAdapter.fromJson(jsonReader);
                        }
                    } else {
                        interactive = (Boolean) this.interactiveAdapter.fromJson(jsonReader);
                    }
                } else {
                    audioAssets = (List) this.audioAssetsAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // With no required fields there are no missing-property checks; {} yields ContentDto(null,
        // null, null, null).
        return new ContentDto(audioAssets, interactive, length, playheadOffsetSeconds);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ContentDto contentDto = (ContentDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO is refused instead of being written as JSON null; see the nullSafe() hint in
        // the message.
        if (contentDto == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("assets");
        this.audioAssetsAdapter.toJson(jsonWriter, contentDto.audioAssets);
        jsonWriter.name("interactive");
        this.interactiveAdapter.toJson(jsonWriter, contentDto.interactive);
        jsonWriter.name("length");
        JsonAdapter lengthAdapter = this.lengthAdapter;
        lengthAdapter.toJson(jsonWriter, contentDto.length);
        // playheadOffsetSeconds is written under "offset", the key fromJson reads it from, using
        // the shared Double adapter.
        jsonWriter.name("offset");
        lengthAdapter.toJson(jsonWriter, contentDto.playheadOffsetSeconds);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return HashUtils.buildString(
                32, "GeneratedJsonAdapter(ContentDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
