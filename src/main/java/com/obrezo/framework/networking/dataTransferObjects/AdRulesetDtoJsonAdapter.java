/*
 * Reads and writes AdRulesetDto as a JSON object with a single required key, blocks. The array
 * under that key is delegated to a Moshi adapter for a List of AdBlockDto, built in the
 * constructor. fromJson ignores any other key and fails when blocks is null or absent; toJson
 * always writes that one key.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import app.coroutines2.HashUtils;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

public final class AdRulesetDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter listOfAdBlockDtoAdapter;

    public AdRulesetDtoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("blocks");
        // The element type is given as a parameterized List type so that Moshi builds a list
        // adapter which parses each entry as an AdBlockDto.
        this.listOfAdBlockDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, AdBlockDto.class), EmptySet.INSTANCE, "blocks");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // Index 0 is the only known key. The assignment and the null check share one
                // condition, so an explicit null fails immediately, while a valid list is kept for
                // use after the loop.
                if (index == 0 && (list = (List) this.listOfAdBlockDtoAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("blocks", "blocks", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Empty input {} leaves list null and ends in the missing-property error. An empty array
        // [] is accepted and gives an AdRulesetDto with no blocks.
        if (list != null) {
            return new AdRulesetDto(list);
        }
        throw Util.missingProperty("blocks", "blocks", jsonReader);
    }

    public final String toString() {
        return HashUtils.buildString(34, "GeneratedJsonAdapter(AdRulesetDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        AdRulesetDto adRulesetDto = (AdRulesetDto) obj;
        if (adRulesetDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("blocks");
        this.listOfAdBlockDtoAdapter.toJson(jsonWriter, adRulesetDto.blocks);
        jsonWriter.endObject();
    }
}
