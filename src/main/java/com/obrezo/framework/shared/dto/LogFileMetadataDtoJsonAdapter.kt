/*
 * Reads and writes LogFileMetadataDto as a JSON object whose keys match the property names
 * exactly. All four fields are required strings, handled by one shared String adapter. fromJson
 * collects values as names arrive in any order, skips unknown names, and builds the DTO only after
 * the object ends. toJson emits the four names in declaration order.
 */
package com.obrezo.framework.shared.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LogFileMetadataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LogFileMetadataDto>() {
  /**
   * Indices 0 to 3 map to the when branches in fromJson, so reordering these names changes which
   * field receives which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filename", "deviceName",
      "appVersion", "osVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filename")

  public override fun fromJson(reader: JsonReader): LogFileMetadataDto {
    var filename: String? = null
    var deviceName: String? = null
    var appVersion: String? = null
    var osVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, in {"extra":1,"filename":"a.log"} the name extra returns -1 and is skipped,
      // while filename matches index 0; a repeated name keeps its last value.
      when (reader.selectName(options)) {
        0 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename",
            "filename", reader)
        1 -> deviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName",
            "deviceName", reader)
        2 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
            "appVersion", reader)
        3 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
            "osVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key present with a JSON null already failed in the loop through unexpectedNull. A key
    // never seen is still null here and fails through missingProperty, which names both the
    // property and the JSON key.
    return LogFileMetadataDto(
        filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
        deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LogFileMetadataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)
    writer.name("deviceName")
    stringAdapter.toJson(writer, value_.deviceName)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.endObject()
  }

  public override fun toString(): String = """GeneratedJsonAdapter(LogFileMetadataDto)"""
}
