/*
 * Converts PriceSetDto to and from a JSON object whose only key, price_set_options, holds a list
 * decoded by a List<PriceSetOptionDto> adapter from the given Moshi instance. fromJson skips every
 * other key and fails if that key is missing or null. toJson writes just that one key.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class PriceSetDtoJsonAdapter extends JsonAdapter<PriceSetDto> {

  public final JsonReader.Options options;
  public final JsonAdapter<List<PriceSetOptionDto>> priceSetOptionsAdapter;

  public PriceSetDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("price_set_options");
    // Types.newParameterizedType builds the List<PriceSetOptionDto> type at runtime, because a
    // class literal cannot carry the element type; Moshi then uses that element type's adapter for
    // each entry.
    this.priceSetOptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PriceSetOptionDto.class), EmptySet.INSTANCE, "priceSetOptions");
  }

  @Override
  public final PriceSetDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // null here means the key has not been seen yet; a repeated key replaces the earlier list.
    List list = null;
    while (reader.hasNext()) {
      int selectName = reader.selectName(this.options);
      if (selectName != -1) {
        if (selectName != 0) {
          continue;
        } else {
          list = (List) this.priceSetOptionsAdapter.fromJson(reader);
          if (list == null) {
            throw Util.unexpectedNull("priceSetOptions", "price_set_options", reader);
          }
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // An empty JSON array produces an empty, non-null list and passes this check; only a missing
    // key reaches the throw below.
    if (list != null) {
      return new PriceSetDto(list);
    }
    throw Util.missingProperty("priceSetOptions", "price_set_options", reader);
  }

  @Override
  public final String toString() {
    return HashUtils.buildString(33, "GeneratedJsonAdapter(PriceSetDto)", "StringBuilder(capacity).…builderAction).toString()");
  }

  @Override
  public final void toJson(JsonWriter writer, PriceSetDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("price_set_options");
    this.priceSetOptionsAdapter.toJson(writer, value.priceSetOptions);
    writer.endObject();
  }
}
