package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

/**
 * Moshi adapter for SkipInfoDto, the answer to a posted skip. The remaining skip count is
 * required and non-null; the expiry is a nullable string, kept as the server wrote it.
 */
public final class SkipInfoDtoJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter intAdapter;

    public final JsonAdapter nullableStringAdapter;

    public SkipInfoDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Name order fixes the indexes selectName returns: 0 is skips_remaining, 1 is expires_at.
        this.options = Options.of("skips_remaining", "expires_at");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "skipsRemaining");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "expiresAt");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer skipsRemaining = null;
        String expiresAt = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown keys are dropped, so fields the server adds later do not break
                    // parsing.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    skipsRemaining = (Integer) this.intAdapter.fromJson(reader);
                    if (skipsRemaining == null) {
                        throw Util.unexpectedNull("skipsRemaining", "skips_remaining", reader);
                    }
                    break;
                case 1:
                    expiresAt = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // A missing count fails; a missing expiry stays null.
        if (skipsRemaining == null) {
            throw Util.missingProperty("skipsRemaining", "skips_remaining", reader);
        }

        return new SkipInfoDto(skipsRemaining, expiresAt);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        SkipInfoDto skipInfoDto = (SkipInfoDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (skipInfoDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("skips_remaining");
        this.intAdapter.toJson(writer, skipInfoDto.skipsRemaining);
        writer.name("expires_at");
        this.nullableStringAdapter.toJson(writer, skipInfoDto.expiresAt);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The number passed first equals the length of the label string, 33 characters here.
        String adapterToString = HashUtils.adapterToString(33, "GeneratedJsonAdapter(SkipInfoDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return adapterToString;
    }

}
