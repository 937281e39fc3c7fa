/*
 * Generic Moshi adapter for FacetedResponseDto, built with the element type of results passed in
 * as the single entry of types. It parses metadata through the FacetMetadata adapter and results
 * through a List adapter for that element type, then constructs the DTO. results must be present
 * and non-null, while metadata may be missing or null, and unknown keys are skipped. Writing emits
 * both keys and throws on a null DTO.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class FacetedResponseDtoJsonAdapter<T> extends JsonAdapter {
    public final Options options;
    public final JsonAdapter metadataAdapter;
    public final JsonAdapter resultsAdapter;

    public FacetedResponseDtoJsonAdapter(Moshi moshi, Type[] types) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(types, "types");
        // The types array must hold exactly one type, for T; for example, passing two types fails
        // here with a message ending in "received 2".
        if (types.length != 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ");
            sb.append(types.length);
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
            throw new IllegalArgumentException(sb2.toString());
        }
        this.options = Options.of("metadata", "results");
        this.metadataAdapter = moshi.adapter(FacetMetadata.class, EmptySet.INSTANCE, "metadata");
        // types[0] becomes the list's element type, so the results adapter handles List<T> for
        // whatever T the caller requested.
        this.resultsAdapter = moshi.adapter(Types.newParameterizedType(List.class, types[0]), EmptySet.INSTANCE, "results");
    }

    public String toString() {
        return HashUtils.buildString(40, "GeneratedJsonAdapter(FacetedResponseDto)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        FacetMetadata facetMetadata = null;
        List list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // metadata is optional, so a null or absent value is kept as null.
                facetMetadata = (FacetMetadata) this.metadataAdapter.fromJson(reader);
            } else if (selectName == 1) {
                list = (List) this.resultsAdapter.fromJson(reader);
                // A JSON null for results fails immediately; a missing key is caught after the
                // loop and raises a missing-property error instead.
                if (list == null) {
                    throw Util.unexpectedNull("results", "results", reader);
                }
            }
        }
        reader.endObject();
        if (list != null) {
            return new FacetedResponseDto<>(facetMetadata, list);
        }
        throw Util.missingProperty("results", "results", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        FacetedResponseDto facetedResponseDto = (FacetedResponseDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (facetedResponseDto != null) {
            writer.beginObject();
            writer.name("metadata");
            this.metadataAdapter.toJson(writer, facetedResponseDto.metadata);
            writer.name("results");
            this.resultsAdapter.toJson(writer, facetedResponseDto.results);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
