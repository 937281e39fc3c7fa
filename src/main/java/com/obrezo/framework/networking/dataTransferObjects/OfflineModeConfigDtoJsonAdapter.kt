/*
 * Converts OfflineModeConfigDto to and from a JSON object with Moshi. fromJson stores each key in
 * a nullable local and builds the DTO only after the object closes, so keys may come in any order
 * and a repeated key keeps its last value. toJson writes all three keys in a fixed order.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfflineModeConfigDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OfflineModeConfigDto>() {
  /**
   * The position of each name here is the index selectName returns below: 0 is min, 1 is max and 2
   * is default.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("offline_buffer_min_seconds", "offline_buffer_max_seconds",
      "offline_buffer_default_seconds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "bufferMinSeconds")

  override fun toString(): String = "GeneratedJsonAdapter(OfflineModeConfigDto)"

  override fun fromJson(reader: JsonReader): OfflineModeConfigDto {
    var bufferMinSeconds: Int? = null
    var bufferMaxSeconds: Int? = null
    var bufferDefaultSeconds: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys ends parsing with an exception naming both the
        // property and its key, since no field may be null.
        0 -> bufferMinSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bufferMinSeconds", "offline_buffer_min_seconds", reader)
        1 -> bufferMaxSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bufferMaxSeconds", "offline_buffer_max_seconds", reader)
        2 -> bufferDefaultSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bufferDefaultSeconds", "offline_buffer_default_seconds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next name, even when that value is
          // a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so input holding only offline_buffer_max_seconds
    // fails on bufferMinSeconds first.
    return OfflineModeConfigDto(
        bufferMinSeconds ?: throw Util.missingProperty("bufferMinSeconds",
        "offline_buffer_min_seconds", reader),
        bufferMaxSeconds ?: throw Util.missingProperty("bufferMaxSeconds",
        "offline_buffer_max_seconds", reader),
        bufferDefaultSeconds ?: throw Util.missingProperty("bufferDefaultSeconds",
        "offline_buffer_default_seconds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OfflineModeConfigDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offline_buffer_min_seconds")
    intAdapter.toJson(writer, value.bufferMinSeconds)
    writer.name("offline_buffer_max_seconds")
    intAdapter.toJson(writer, value.bufferMaxSeconds)
    writer.name("offline_buffer_default_seconds")
    intAdapter.toJson(writer, value.bufferDefaultSeconds)
    writer.endObject()
  }
}
