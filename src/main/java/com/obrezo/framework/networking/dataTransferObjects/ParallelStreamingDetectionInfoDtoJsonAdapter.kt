/*
 * Converts ParallelStreamingDetectionInfoDto to and from a JSON object with one optional key,
 * network, using Moshi. fromJson skips every other key and passes null to the constructor when
 * network is absent or null. toJson always writes the network name through the same nested
 * adapter.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParallelStreamingDetectionInfoDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParallelStreamingDetectionInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("network")

  private val nullableNetworkInfoDtoAdapter: JsonAdapter<NetworkInfoDto?> =
      moshi.adapter(NetworkInfoDto::class.java, emptySet(), "network")

  override fun toString(): String = "GeneratedJsonAdapter(ParallelStreamingDetectionInfoDto)"

  override fun fromJson(reader: JsonReader): ParallelStreamingDetectionInfoDto {
    var network: NetworkInfoDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Parsing of the nested object is handed to the adapter Moshi supplies for NetworkInfoDto;
        // a repeated network key keeps the last value.
        0 -> network = nullableNetworkInfoDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ParallelStreamingDetectionInfoDto(
        network
    )
  }

  override fun toJson(writer: JsonWriter, value: ParallelStreamingDetectionInfoDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("network")
    nullableNetworkInfoDtoAdapter.toJson(writer, value.network)
    writer.endObject()
  }
}
