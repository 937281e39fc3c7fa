/*
 * Moshi adapter between FacetMetadata and a JSON object holding a facets array. The constructor
 * asks Moshi for a List<FacetDto> adapter, so each array element is parsed by the adapter Moshi
 * supplies for FacetDto. The facets key is optional and may be null, which yields a FacetMetadata
 * with a null list; unknown keys are skipped.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class FacetMetadataJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter facetsAdapter;

    public FacetMetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("facets");
        // Types.newParameterizedType builds the List<FacetDto> type at runtime, because a class
        // literal cannot carry the element type.
        this.facetsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FacetDto.class), EmptySet.INSTANCE, "facets");
    }

    public String toString() {
        return HashUtils.buildString(35, "GeneratedJsonAdapter(FacetMetadata)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // There is no null check, so a missing or null facets member leaves list null, and
                // a repeated key keeps the last value.
                list = (List) this.facetsAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new FacetMetadata(list);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        FacetMetadata facetMetadata = (FacetMetadata) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null FacetMetadata throws instead of being written as JSON null.
        if (facetMetadata != null) {
            writer.beginObject();
            writer.name("facets");
            this.facetsAdapter.toJson(writer, facetMetadata.facets);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
