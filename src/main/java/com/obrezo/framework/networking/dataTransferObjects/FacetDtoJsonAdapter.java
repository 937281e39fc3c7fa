/*
 * Moshi adapter that parses a JSON object into a FacetDto and writes one back, using the keys
 * label, field, name, count and active. A single String adapter serves the three text keys, with
 * separate Integer and Boolean adapters for the other two. Every key is optional and nullable, so
 * parsing never raises a missing-field or null-field error; it returns once the object has no more
 * members. Writing a null FacetDto throws.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class FacetDtoJsonAdapter extends JsonAdapter {
    public final Options options;
    /**
     * Shared by label, field and name, since all three are plain strings.
     */
    public final JsonAdapter labelAdapter;
    public final JsonAdapter countAdapter;
    public final JsonAdapter activeAdapter;

    public FacetDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("label", "field", "name", "count", "active");
        this.labelAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "label");
        this.countAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "count");
        this.activeAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "active");
    }

    public String toString() {
        return HashUtils.buildString(30, "GeneratedJsonAdapter(FacetDto)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        Integer num = null;
        Boolean bool = null;
        // Runs until hasNext reports the end of the object; the only exit is the return below,
        // after endObject has consumed the end of the object.
        while (true) {
            boolean z = reader.hasNext();
            if (!z) {
                reader.endObject();
                return new FacetDto(str, str2, str3, num, bool);
            }
            int selectName = reader.selectName(this.options);
            // The nested tests map option index 0 to label, 1 to field, 2 to name, 3 to count and
            // 4 to active, following the order of the options table; -1, an unknown key, falls to
            // the final else.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName == 4) {
                                    bool = (Boolean) this.activeAdapter.fromJson(reader);
                                }
                            } else {
                                num = (Integer) this.countAdapter.fromJson(reader);
                            }
                        } else {
                            str3 = (String) this.labelAdapter.fromJson(reader);
                        }
                    } else {
                        str2 = (String) this.labelAdapter.fromJson(reader);
                    }
                } else {
                    str = (String) this.labelAdapter.fromJson(reader);
                }
            } else {
                // Skipping both the name and the value of an unknown key keeps the reader aligned
                // for the next selectName.
                reader.skipName();
                reader.skipValue();
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        FacetDto facetDto = (FacetDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writes all five keys in options order, passing null fields to the delegate adapters
        // unchanged.
        if (facetDto != null) {
            writer.beginObject();
            writer.name("label");
            this.labelAdapter.toJson(writer, facetDto.label);
            writer.name("field");
            this.labelAdapter.toJson(writer, facetDto.field);
            writer.name("name");
            this.labelAdapter.toJson(writer, facetDto.name);
            writer.name("count");
            this.countAdapter.toJson(writer, facetDto.count);
            writer.name("active");
            this.activeAdapter.toJson(writer, facetDto.active);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
