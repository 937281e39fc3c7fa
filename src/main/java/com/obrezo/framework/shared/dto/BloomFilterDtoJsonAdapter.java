/*
 * Reads and writes BloomFilterDto as a JSON object with three required ints, size, hashes and
 * seed, and an optional long array under bits. The constructor fetches one int adapter and one
 * nullable long[] adapter from Moshi, and every call reuses them. fromJson collects values into
 * nullable locals. After endObject it checks the required ones and then builds the DTO.
 */
package com.obrezo.framework.shared.dto;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import app.coroutines2.HashUtils;

public final class BloomFilterDtoJsonAdapter extends JsonAdapter {
    /**
     * The position of each name fixes the index that selectName returns and the nested ifs in
     * fromJson test: 0 is size, 1 hashes, 2 seed and 3 bits.
     */
    public final Options options = Options.of("size", "hashes", "seed", "bits");
    public final JsonAdapter intAdapter;
    public final JsonAdapter nullableLongArrayAdapter;

    public BloomFilterDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This single int adapter serves size, hashes and seed in both directions.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "size");
        this.nullableLongArrayAdapter = moshi.adapter(long[].class, EmptySet.INSTANCE, "bits");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Integer size = null;
        Integer hashes = null;
        Integer seed = null;
        long[] bits = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // An unknown key (index -1) has both its name and its value skipped, and a repeated
            // key keeps its last value.
            if (index != -1) {
                JsonAdapter intAdapter = this.intAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // bits may be absent or null, and then stays null in the DTO.
                                bits = (long[]) this.nullableLongArrayAdapter.fromJson(jsonReader);
                            }
                        } else {
                            seed = (Integer) intAdapter.fromJson(jsonReader);
                            // An explicit JSON null for an int field fails at once with
                            // unexpectedNull. An absent key fails only after the loop.
                            if (seed == null) {
                                throw Util.unexpectedNull("seed", "seed", jsonReader);
                            }
                        }
                    } else {
                        hashes = (Integer) intAdapter.fromJson(jsonReader);
                        if (hashes == null) {
                            throw Util.unexpectedNull("hashes", "hashes", jsonReader);
                        }
                    }
                } else {
                    size = (Integer) intAdapter.fromJson(jsonReader);
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing fields are reported in the order size, hashes, seed. So {"seed":3} fails on
        // size, and {"size":8,"hashes":2} fails on seed.
        if (size == null) {
            throw Util.missingProperty("size", "size", jsonReader);
        }
        int intValue = size.intValue();
        if (hashes == null) {
            throw Util.missingProperty("hashes", "hashes", jsonReader);
        }
        int hashesValue = hashes.intValue();
        if (seed != null) {
            return new BloomFilterDto(intValue, hashesValue, seed.intValue(), bits);
        }
        throw Util.missingProperty("seed", "seed", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        BloomFilterDto bloomFilterDto = (BloomFilterDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO throws instead of writing JSON null. Otherwise all four keys are written in
        // options order, with bits passed as null when it is absent.
        if (bloomFilterDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("size");
            Integer size = Integer.valueOf(bloomFilterDto.size);
            JsonAdapter intAdapter = this.intAdapter;
            intAdapter.toJson(jsonWriter, size);
            jsonWriter.name("hashes");
            intAdapter.toJson(jsonWriter, Integer.valueOf(bloomFilterDto.hashes));
            jsonWriter.name("seed");
            intAdapter.toJson(jsonWriter, Integer.valueOf(bloomFilterDto.seed));
            jsonWriter.name("bits");
            this.nullableLongArrayAdapter.toJson(jsonWriter, bloomFilterDto.bits);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return HashUtils.buildString(36, "GeneratedJsonAdapter(BloomFilterDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
