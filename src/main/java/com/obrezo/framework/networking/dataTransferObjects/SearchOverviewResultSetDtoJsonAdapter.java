/*
 * Generic Moshi adapter that reads and writes {"total": int, "items": [...]} as
 * SearchOverviewResultSetDto. The item type arrives at construction as the single element of
 * types. The constructor checks that there is exactly one type argument, then resolves an int
 * adapter and a List adapter for that element type. fromJson gathers both members in any order,
 * skips unknown members, and fails if either is absent or null. toJson writes total, then items.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class SearchOverviewResultSetDtoJsonAdapter<ItemDtoT> extends JsonAdapter {

    public final Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter itemsAdapter;

    public SearchOverviewResultSetDtoJsonAdapter(Moshi moshi, Type[] types) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(types, "types");
        // Moshi passes in the type arguments of the requested type;
        // SearchOverviewResultSetDto<ChannelDto>, for example, gives a one-element array. Any
        // other count fails here with IllegalArgumentException before any adapter is resolved.
        if (types.length != 1) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("TypeVariable mismatch: Expecting 1 type for generic type variables [ItemDtoT], but received " + types.length);
            Intrinsics.checkNotNullExpressionValue(stringBuilder.toString(), "StringBuilder().apply(builderAction).toString()");
            throw new IllegalArgumentException(stringBuilder.toString().toString());
        }
        this.options = Options.of("total", "items");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "total");
        // types[0] becomes the list element type, so each item is decoded by whatever adapter
        // Moshi has for that item class.
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, types[0]), EmptySet.INSTANCE, "items");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean "not seen yet"; the primitive int has no such marker.
        Integer total = null;
        List list = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    // A JSON null for total is refused right away with the property and JSON
                    // names, here both "total".
                    total = (Integer) this.intAdapter.fromJson(reader);
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader);
                    }
                    break;
                case 1:
                    list = (List) this.itemsAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("items", "items", reader);
                    }
                    break;
                // Unknown members, such as a "page" field, are consumed name and value together so
                // that parsing stays aligned.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Total is checked before items, so an object that lacks both reports total as missing.
        if (total == null) {
            throw Util.missingProperty("total", "total", reader);
        }
        // Unboxed only after the null check, which rules out a NullPointerException here.
        int intValue = total.intValue();
        if (list == null) {
            throw Util.missingProperty("items", "items", reader);
        }
        return new SearchOverviewResultSetDto(intValue, list);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        SearchOverviewResultSetDto searchOverviewResultSetDto = (SearchOverviewResultSetDto) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (searchOverviewResultSetDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("total");
        // Boxed because the adapter is untyped and takes an Object.
        this.intAdapter.toJson(writer, Integer.valueOf(searchOverviewResultSetDto.total));
        writer.name("items");
        this.itemsAdapter.toJson(writer, searchOverviewResultSetDto.items);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return HashUtils.format(48, "GeneratedJsonAdapter(SearchOverviewResultSetDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
