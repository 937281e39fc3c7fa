/*
 * Maps PriceSetOptionDto to and from a JSON object keyed term_unit, term_duration and
 * formatted_price_string. The constructor gets a String adapter and an int adapter from the given
 * Moshi instance, and that one String adapter serves both text keys. fromJson skips unknown keys
 * and requires only term_duration; either text field stays null if it is absent or null. toJson
 * writes all three keys in a fixed order.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class PriceSetOptionDtoJsonAdapter extends JsonAdapter<PriceSetOptionDto> {

  public final JsonReader.Options options;
  public final JsonAdapter<Integer> termDurationAdapter;
  /**
   * Used for both term_unit and formatted_price_string, since both hold plain nullable strings.
   */
  public final JsonAdapter<String> termUnitAdapter;

  public PriceSetOptionDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("term_unit", "term_duration", "formatted_price_string");
    this.termUnitAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "termUnit");
    this.termDurationAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "termDuration");
  }

  @Override
  public final PriceSetOptionDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String termUnit = null;
    Integer termDuration = null;
    String formattedPrice = null;
    while (reader.hasNext()) {
      int selectName = reader.selectName(this.options);
      if (selectName != -1) {
        // Loaded into a local once per key so that both string branches below can share it.
        JsonAdapter<String> jsonAdapter = this.termUnitAdapter;
        if (selectName != 0) {
          if (selectName != 1) {
            if (selectName != 2) {
              continue;
            } else {
              // The price text is taken as decoded, null included, with no check, just like the
              // unit in the branch below.
              formattedPrice = (String) jsonAdapter.fromJson(reader);
            }
          } else {
            termDuration = (Integer) this.termDurationAdapter.fromJson(reader);
            // term_duration is the only required key: an explicit null fails here, and a key that
            // never appears fails after the loop.
            if (termDuration == null) {
              throw Util.unexpectedNull("termDuration", "term_duration", reader);
            }
          }
        } else {
          termUnit = (String) jsonAdapter.fromJson(reader);
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    if (termDuration != null) {
      // The boxed duration is unboxed only after the null case has been ruled out just above, so
      // the unboxing cannot throw.
      return new PriceSetOptionDto(termUnit, termDuration.intValue(), formattedPrice);
    }
    throw Util.missingProperty("termDuration", "term_duration", reader);
  }

  @Override
  public final String toString() {
    return HashUtils.buildString(39, "GeneratedJsonAdapter(PriceSetOptionDto)", "StringBuilder(capacity).…builderAction).toString()");
  }

  @Override
  public final void toJson(JsonWriter writer, PriceSetOptionDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("term_unit");
    // The same String adapter writes both text fields, matching how fromJson reads them.
    JsonAdapter<String> jsonAdapter = this.termUnitAdapter;
    jsonAdapter.toJson(writer, value.termUnit);
    writer.name("term_duration");
    this.termDurationAdapter.toJson(writer, Integer.valueOf(value.termDuration));
    writer.name("formatted_price_string");
    jsonAdapter.toJson(writer, value.formattedPrice);
    writer.endObject();
  }
}
