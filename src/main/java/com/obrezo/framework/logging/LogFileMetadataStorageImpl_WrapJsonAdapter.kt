/*
 * Moshi adapter that converts Wrap to and from a JSON object with one required "files" array of
 * LogFileMetadataDto. Reading walks the object's keys, hands the list to filesAdapter and skips
 * unknown keys. It checks that "files" was present only after the object closes. Writing rejects a
 * null Wrap and emits only the files key.
 */
package com.obrezo.framework.logging

import com.obrezo.framework.shared.dto.LogFileMetadataDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class LogFileMetadataStorageImpl_WrapJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Wrap>() {
  private val options: JsonReader.Options = JsonReader.Options.of("files")

  private val filesAdapter: JsonAdapter<List<LogFileMetadataDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LogFileMetadataDto::class.java),
      emptySet(), "files")

  override fun fromJson(reader: JsonReader): Wrap? {
    var files: List<LogFileMetadataDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, while an absent key fails later. For example, {"files":null}
        // fails here, but {} fails when Wrap is built below.
        0 -> files = filesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files", "files",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Wrap(
        files = files ?: throw Util.missingProperty("files", "files", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Wrap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("files")
    filesAdapter.toJson(writer, value_.files)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LogFileMetadataStorageImpl.Wrap)"
}
